// Stand-in of the game (Minecraft 1.21.1): InstantHealthOrDamageStatusEffect. Not the real class.
package net.minecraft;

class class_8632 extends class_1291 {
    private final boolean heal;

    class_8632(boolean heal) { super(true); this.heal = heal; }

    @Override public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier, double proximity) {
        // Ignores proximity; the game scales the amount by it.
        if (heal) target.method_6025(4 << amplifier);
        else target.method_5643(new class_1282(source, attacker), 6 << amplifier);
    }
}
