// Stand-in of the game (Minecraft 1.21.1): WorldAccess. Not the real class.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_4538, class_1924, class_1945 {
    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);
    void method_20290(int eventId, class_2338 pos, int data);
    class_1267 method_8407();
    class_1266 method_8404(class_2338 pos);
    MinecraftServer method_8503();
}
