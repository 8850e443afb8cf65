// Stand-in of the Fabric loader (not the real one): the example. It boots the mods, starts a server with
// the overworld, the nether and the end and one player, ticks it, and prints what was registered.
package net.fabricmc.loader.standin;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public final class Example {
    public static void main(String[] args) {
        Boot.boot();
        MinecraftServer server = new MinecraftServer();
        server.method_3735();
        class_3218 overworld = server.method_3847(class_1937.field_25179);
        class_3222 player = new class_3222(server, overworld);
        player.method_24203(0.5, 64, 0.5);
        overworld.method_8649(player);
        for (int i = 0; i < 20; i++) server.tick();
        server.method_3738().forEach(level -> System.out.println("Level: " + level.method_27983().id()));
        System.out.println("Items: " + class_7923.field_41178.entries().keySet());
        System.out.println("Entity types: " + class_7923.field_41177.entries().keySet());
        System.out.println("Sounds: " + class_7923.field_41172.entries().keySet());
        System.out.println("Item groups: " + class_7923.field_44687.entries().keySet());
        System.out.println("Player at " + player.method_19538() + " after " + overworld.method_8510() + " ticks");
    }
}
