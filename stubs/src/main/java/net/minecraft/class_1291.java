// Stand-in for Minecraft's StatusEffect (class_1291).
package net.minecraft;

public class class_1291 {
    protected class_1291(class_4081 category, int color) {}

    public boolean method_5561() {
        return false;
    }

    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /**
     * The body is empty here, while Minecraft's version calls the update effect.
     */
    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier,
            double proximity) {}
}
