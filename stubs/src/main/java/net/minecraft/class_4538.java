// Stand-in of the game (Minecraft 1.21.1): WorldView. Not the real class.
package net.minecraft;

public interface class_4538 extends class_1922, class_1941, class_5539 {
    int method_8624(class_2902.class_2903 type, int x, int z);
    class_5455 method_30349();
}
