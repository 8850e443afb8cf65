// Stand-in of the game (Minecraft 1.21.1): ServerBossBar. Not the real class.
package net.minecraft;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class class_3213 extends class_1259 {
    private final Set<class_3222> players = new LinkedHashSet<>();
    public boolean visible = true;

    public class_3213(class_2561 name, class_1260 color, class_1261 style) { super(name, color, style); }
    public void method_14088(class_3222 player) { players.add(player); player.bossBars.add(this); }
    public void method_14089(class_3222 player) { players.remove(player); player.bossBars.remove(this); }
    public void method_14094() { players.forEach(p -> p.bossBars.remove(this)); players.clear(); }
    public Collection<class_3222> method_14092() { return players; }
    /**
     * Only sets the flag; the game also sends show or hide updates to its players.
     */
    public void method_14091(boolean visible) { this.visible = visible; }
}
