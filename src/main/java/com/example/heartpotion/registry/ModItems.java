package com.example.heartpotion.registry;

import com.example.heartpotion.HeartPotionMod;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Handles registration of custom items.
 *
 * Items being added by the mod:
 * - Stopped Heart
 */
public class ModItems {
    /**
     * Registration happens during static initialisation, the first time ModItems is used. That can
     * be the register() call or any read of STOPPED_HEART.
     */
    public static final class_1792 STOPPED_HEART = registerItem("stopped_heart",
        new class_1792(new class_1792.class_1793()));

    /**
     * Helper method to register an item with a mod ID and path-based name.
     *
     * @param path The item's path/registry name
     * @param item The Item instance to register
     * @return The registered Item
     */
    private static class_1792 registerItem(String path, class_1792 item) {
        class_2960 id = class_2960.method_60655(HeartPotionMod.MOD_ID, path);
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }

    /**
     * This is empty. Calling it only forces class loading, which runs the registration above.
     */
    public static void register() {}
}
