// Stand-in of the game (Minecraft 1.21.1): ProjectileUtil. Not the real class.
package net.minecraft;

import java.util.function.Predicate;

public final class class_1675 {
    /** What this tick's motion crosses first: an entity's box (grown by 0.3) before the first solid block. */
    public static class_239 method_49997(class_1297 entity, Predicate<class_1297> canHit) {
        class_243 start = entity.method_19538(), motion = entity.method_18798(), end = start.method_1019(motion);
        class_3965 block = entity.method_37908().raycastBlocks(start, end);
        if (block != null) end = block.method_17784();
        class_3966 nearest = null;
        for (class_1297 other : entity.method_37908().method_8390(class_1297.class, entity.method_5829().stretch(motion).method_1014(1), e -> e != entity && canHit.test(e))) {
            class_243 at = other.method_5829().method_1014(0.3).raycast(start, end).orElse(null);
            if (at != null && (nearest == null || at.method_1022(start) < nearest.method_17784().method_1022(start))) nearest = new class_3966(other, at);
        }
        return nearest != null ? nearest : block != null ? block : class_3965.miss(end);
    }
    private class_1675() {}
}
