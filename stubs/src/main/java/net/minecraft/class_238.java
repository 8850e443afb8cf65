// Stand-in of the game (Minecraft 1.21.1): Box. Not the real class.
package net.minecraft;

import java.util.Optional;

public class class_238 {
    public final double minX, minY, minZ, maxX, maxY, maxZ;

    public class_238(double x1, double y1, double z1, double x2, double y2, double z2) {
        minX = Math.min(x1, x2); minY = Math.min(y1, y2); minZ = Math.min(z1, z2);
        maxX = Math.max(x1, x2); maxY = Math.max(y1, y2); maxZ = Math.max(z1, z2);
    }

    public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }
    /** Host helper: the box grown to cover a move by (x, y, z). */
    public class_238 stretch(class_243 v) { return new class_238(Math.min(minX, minX + v.field_1352), Math.min(minY, minY + v.field_1351), Math.min(minZ, minZ + v.field_1350), Math.max(maxX, maxX + v.field_1352), Math.max(maxY, maxY + v.field_1351), Math.max(maxZ, maxZ + v.field_1350)); }
    public boolean intersects(class_238 o) { return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ; }

    /** Host helper: where the segment from start to end first enters this box, if it does. */
    public Optional<class_243> raycast(class_243 start, class_243 end) {
        double[] from = {start.field_1352, start.field_1351, start.field_1350}, to = {end.field_1352, end.field_1351, end.field_1350};
        double[] min = {minX, minY, minZ}, max = {maxX, maxY, maxZ};
        double enter = 0, exit = 1;
        for (int axis = 0; axis < 3; axis++) {
            double d = to[axis] - from[axis];
            if (Math.abs(d) < 1.0E-9) { if (from[axis] < min[axis] || from[axis] > max[axis]) return Optional.empty(); continue; }
            double t1 = (min[axis] - from[axis]) / d, t2 = (max[axis] - from[axis]) / d;
            enter = Math.max(enter, Math.min(t1, t2));
            exit = Math.min(exit, Math.max(t1, t2));
        }
        // A start inside the box gives the start here; Minecraft's Box.raycast gives empty.
        return enter <= exit ? Optional.of(start.method_1019(end.method_1020(start).method_1021(enter))) : Optional.empty();
    }
}
