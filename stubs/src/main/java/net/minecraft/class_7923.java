// Stand-in for Minecraft's Registries (class_7923): the game's registries, with its own healing potion.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();
    public static final class_2378<class_1842> field_41179 = new class_2378<>();

    static {
        class_2378.method_10230(field_41179, class_2960.method_60655("minecraft", "healing"), new class_1842());
    }
}
