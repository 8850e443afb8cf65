// Stand-in of the game (Minecraft 1.21.1): VertexConsumerProvider, recording a buffer per layer and each
// item drawn with its pose. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;

public class class_4597 {
    public record DrawnItem(class_1799 stack, Matrix4f pose) {}

    public final Map<class_1921, class_4588> buffers = new LinkedHashMap<>();
    public final List<DrawnItem> items = new ArrayList<>();
    public final List<class_2960> textures = new ArrayList<>();

    public class_4588 getBuffer(class_1921 layer) { return buffers.computeIfAbsent(layer, l -> new class_4588()); }
    /** Host helper: an item model drawn at the pose. */
    public void drawItem(class_1799 stack, class_4587 pose) { items.add(new DrawnItem(stack, new Matrix4f(pose.method_23760().method_23761()))); }
}
