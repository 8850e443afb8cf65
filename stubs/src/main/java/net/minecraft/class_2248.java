// Stand-in of the game (Minecraft 1.21.1): Block, with one state. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2248 extends class_4970 {
    private static final List<class_2680> STATES = new ArrayList<>();
    /** A full solid cube; replaceable by placing (air, plants); a fluid (water). */
    final boolean solid, replaceable, fluid;
    private final class_2680 state = new class_2680(this);

    public class_2248(boolean solid, boolean replaceable, boolean fluid) {
        this.solid = solid; this.replaceable = replaceable; this.fluid = fluid;
        STATES.add(state);
    }

    public class_2680 method_9564() { return state; }
    public static int method_9507(class_2680 state) { return STATES.indexOf(state); }
}
