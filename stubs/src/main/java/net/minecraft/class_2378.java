// Stand-in for Minecraft's Registry (class_2378): values by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        // Overwrites a duplicate id, where Minecraft's register throws.
        registry.entries.put(id, value);
        return value;
    }

    public class_6880<T> method_40290(class_5321<T> key) {
        T value = entries.get(key.method_29177());
        if (value == null)
            throw new IllegalStateException("Missing key in registry: " + key.method_29177());
        return new class_6880<>(value);
    }
}
