// Stand-in for Minecraft's StatusEffectInstance (class_1293): an effect with its duration and amplifier.
package net.minecraft;

public record class_1293(class_6880<class_1291> effect, int method_5584, int method_5578) {
    public class_1293(class_6880<class_1291> effect, int duration, int amplifier, boolean ambient,
            boolean showParticles, boolean showIcon) {
        this(effect, duration, amplifier);
    }
}
