// Stand-in of the game (Minecraft 1.21.1): SwordItem. Not the real class.
package net.minecraft;

public class class_1829 extends class_1792 {
    /**
     * The material is ignored; the game's sword takes durability and a tool component from it.
     */
    public class_1829(class_1832 material, class_1792.class_1793 settings) { super(settings); }

    public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(field_8006, baseAttackDamage + material.attackDamage(), class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57487(class_5134.field_23723, new class_1322(field_8001, attackSpeed, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57486();
    }

    /** A hit wears the sword by one. */
    @Override public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) { stack.method_7970(1, attacker, class_1304.field_6173); }
}
