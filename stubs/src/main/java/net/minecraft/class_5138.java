// Stand-in of the game (Minecraft 1.21.1): StructureAccessor: the structure starts placed in a level.
// Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5138 {
    private final List<class_3449> starts = new ArrayList<>();

    /** Host helper: places a start (the structures themselves are the game's scenes, not written here). */
    public void add(class_3449 start) { starts.add(start); }

    public class_3449 method_38854(class_2338 pos, class_3195 structure) {
        for (class_3449 start : starts) if (start.structure() == structure && start.method_14969().contains(pos)) return start;
        // The game returns an empty start instead.
        return null;
    }
}
