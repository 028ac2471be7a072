/*
 * Checks that with HeartPotionMod.IS_MOD_LOADED cleared, starting a StandInServer registers
 * nothing. No item is registered, no potion is added, a cow loot table gives no drops, and no
 * brewing listener is added.
 */
package com.example.heartpotion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

// Runs in a JVM of its own (surefire reuseForks false): the registries are static.
class DisabledModTest {
    @Test
    void aDisabledModRegistersNoItemPotionLootPoolOrRecipe() throws Exception {
        // Set before the constructor below, since that constructor calls each entry point's
        // onInitialize.
        HeartPotionMod.IS_MOD_LOADED = false;
        var server = new StandInServer();
        assertTrue(class_7923.field_41178.entries.isEmpty());
        // The one entry is minecraft:healing, which the class_7923 static initializer adds.
        assertEquals(1, class_7923.field_41179.entries.size());
        assertEquals("no drops", server.run("loot minecraft:entities/cow 100"));
        assertTrue(FabricBrewingRecipeRegistryBuilder.BUILD.listeners().isEmpty());
    }
}
