// Stand-in of the game (Minecraft 1.21.1): VertexConsumer, recording what is drawn. Not the real class.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

/**
 * Records vertices in a list, unlike the game's interface; color and normal fill the latest
 * vertex.
 */
public class class_4588 {
    public static final class Vertex {
        public final Vector3f position;
        public int red, green, blue, alpha;
        public Vector3f normal;

        Vertex(Vector3f position) { this.position = position; }
    }

    public final List<Vertex> vertices = new ArrayList<>();

    public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { vertices.add(new Vertex(matrix.transformPosition(new Vector3f(x, y, z)))); return this; }
    public class_4588 method_1336(int red, int green, int blue, int alpha) { Vertex v = vertices.getLast(); v.red = red; v.green = green; v.blue = blue; v.alpha = alpha; return this; }
    public class_4588 method_60831(class_4587.class_4665 entry, float x, float y, float z) { vertices.getLast().normal = entry.normalMatrix().transform(new Vector3f(x, y, z)).normalize(); return this; }
}
