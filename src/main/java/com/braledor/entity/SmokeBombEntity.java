/*
 * An item-shaped thrown projectile (SMOKE_BOMB) that, on impact, spawns a lingering effect cloud
 * and two particle bursts, then removes itself. The client runs only the parent impact handling;
 * everything after that is server-side.
 */
package com.braledor.entity;

import com.braledor.ModItems;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1295;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3857;

public class SmokeBombEntity extends class_3857 {
    public SmokeBombEntity(class_1299<? extends SmokeBombEntity> type, class_1937 level) {
        super(type, level);
    }

    public SmokeBombEntity(class_1299<? extends SmokeBombEntity> type, class_1937 level, class_1309 owner) {
        super(type, owner, level);
    }

    @Override
    protected class_1792 method_16942() {
        return ModItems.SMOKE_BOMB;
    }

    @Override
    protected void method_7488(class_239 hit) {
        super.method_7488(hit);
        if (this.method_37908().field_9236) {
            return;
        }

        class_3218 serverLevel = (class_3218) this.method_37908();
        class_1295 cloud = new class_1295(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321());
        // The cloud's owner is set only when the thrower is living, otherwise null.
        cloud.method_5607(this.method_24921() instanceof class_1309 owner ? owner : null);
        // The cloud has radius 3 and lasts 160 ticks, and it carries one effect for 160 ticks at
        // amplifier 0.
        cloud.method_5603(3.0F);
        cloud.method_5604(160);
        cloud.method_5595(0);
        cloud.method_5596(0.0F);
        cloud.method_5608(class_2398.field_17430);
        cloud.method_5610(new class_1293(class_1294.field_5905, 160, 0));
        this.method_37908().method_8649(cloud);

        // 240 and then 80 particles are spread around a point half a block above the impact.
        serverLevel.method_14199(class_2398.field_17430, this.method_23317(), this.method_23318() + 0.5D, this.method_23321(), 240, 2.2D, 1.2D, 2.2D, 0.025D);
        serverLevel.method_14199(class_2398.field_17431, this.method_23317(), this.method_23318() + 0.5D, this.method_23321(), 80, 1.8D, 1.0D, 1.8D, 0.015D);

        // Removed right after spawning, so each bomb produces a single cloud.
        this.method_31472();
    }
}
