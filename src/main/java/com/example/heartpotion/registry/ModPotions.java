/*
 * Builds the heart potion around the cached heart effect entry, registers it, and adds a brewing
 * recipe from a healing potion and a stopped heart. ModEffects.register must run first, because
 * HEART_EFFECT_ENTRY is read here; the recipe callback runs later, when brewing recipes are built.
 */
package com.example.heartpotion.registry;

import com.example.heartpotion.HeartPotionMod;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1293;
import net.minecraft.class_1842;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Handles registration of custom potions and brewing recipes.
 *
 * Events:
 * - Brewing recipe: Stopped Heart + Healing Potion = Heart Potion
 */
public class ModPotions {
    public static class_1842 HEART_POTION;

    public static void register() {
        // Duration 0 and amplifier 0: the heart effect reports itself as instant, so it acts once
        // when the potion is drunk.
        HEART_POTION = new class_1842(
            new class_1293(ModEffects.HEART_EFFECT_ENTRY, 0, 0)
        );
        class_2378.method_10230(class_7923.field_41179,
            class_2960.method_60655(HeartPotionMod.MOD_ID, "heart_potion"), HEART_POTION);

        // Brewing recipe: Healing Potion + Stopped Heart = Heart Potion
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            class_6880<class_1842> healingPotion = class_7923.field_41179.method_40290(
                class_5321.method_29179(class_7924.field_41215, class_2960.method_60655("minecraft", "healing"))
            );
            // Looked up by registry key, so this id must match the one registered above.
            class_6880<class_1842> heartPotion = class_7923.field_41179.method_40290(
                class_5321.method_29179(class_7924.field_41215, class_2960.method_60655(HeartPotionMod.MOD_ID, "heart_potion"))
            );
            class_1856 stoppedHeart = class_1856.method_8091(ModItems.STOPPED_HEART);

            builder.registerPotionRecipe(healingPotion, stoppedHeart, heartPotion);
        });
    }
}
