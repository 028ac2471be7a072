// Stand-in for Minecraft's LivingEntity (class_1309): max health attribute and status effects.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    private final Map<class_6880<String>, class_1324> attributes = Map.of(class_5134.field_23716, new class_1324(20.0));
    public final Map<class_6880<class_1291>, class_1293> effects = new LinkedHashMap<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    public class_1324 method_5996(class_6880<String> attribute) {
        return attributes.get(attribute);
    }

    public boolean method_6059(class_6880<class_1291> effect) {
        return effects.containsKey(effect);
    }

    public class_1293 method_6112(class_6880<class_1291> effect) {
        return effects.get(effect);
    }

    /**
     * Always replaces and returns true, while Minecraft merges with an existing effect and can
     * refuse one.
     */
    public boolean method_6092(class_1293 instance) {
        effects.put(instance.effect(), instance);
        return true;
    }
}
