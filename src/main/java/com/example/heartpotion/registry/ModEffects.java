package com.example.heartpotion.registry;

import com.example.heartpotion.HeartPotionMod;
import com.example.heartpotion.effect.HeartEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Handles registration of custom status effects.
 *
 * Effects being added by the mod:
 * - Heart potion effect
 */
public class ModEffects {
    /**
     * This instance is created when the class loads, before register() runs, so it exists even if
     * registration fails.
     */
    public static final HeartEffect HEART_EFFECT = new HeartEffect();
    /**
     * This is null until register() runs. ModPotions and HeartPotionHandler read it afterwards.
     */
    public static class_6880<class_1291> HEART_EFFECT_ENTRY;

    /**
     * Registers all effects with Minecraft's registry system.
     */
    public static void register() {
        // This id must match the one in the lookup below, or the lookup finds no entry.
        class_2378.method_10230(class_7923.field_41174,
            class_2960.method_60655(HeartPotionMod.MOD_ID, "heart_effect"), HEART_EFFECT);

        // Cache the registry entry for the potion and the event handlers
        HEART_EFFECT_ENTRY = class_7923.field_41174.method_40290(
            class_5321.method_29179(class_7924.field_41208,
                class_2960.method_60655(HeartPotionMod.MOD_ID, "heart_effect"))
        );
    }
}
