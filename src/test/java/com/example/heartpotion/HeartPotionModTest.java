/*
 * Tests the mod through one shared StandInServer that is built once per class, so onInitialize
 * runs a single time. The tests cover max health per dose, which targets gain the bonus, drop
 * rates from the added loot pool, the brewing recipe, and how join and respawn handle the bonus
 * and the effect.
 */
package com.example.heartpotion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.heartpotion.effect.HeartEffect;
import com.example.heartpotion.registry.ModEffects;
import com.example.heartpotion.registry.ModItems;

import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class HeartPotionModTest {
    private static StandInServer server;

    @BeforeAll
    static void loadMod() throws Exception {
        server = new StandInServer();
    }

    /**
     * The server field is static and shared, so each test gets a new player. Otherwise modifiers
     * and effects from one test would leak into the next.
     */
    @BeforeEach
    void newPlayer() {
        server.player = new class_1657(new class_1937(false));
    }

    /**
     * Reads class_1324.value(): the base of 20 plus the amount of every modifier.
     */
    private static double maxHealth(class_1309 entity) {
        return entity.method_5996(class_5134.field_23716).value();
    }

    /**
     * Rolls a newly built table 4000 times with seed 7 and returns stopped hearts per roll. For
     * example, 2800 hearts gives 0.70. lootTable runs the MODIFY listeners on a fresh builder on
     * each call, so the tables the loot command caches are not touched.
     */
    private static double dropRate(String table, LootTableSource source) {
        var builder = server.lootTable(class_2960.method_60655("minecraft", table), source);
        var random = new Random(7);
        int rolls = 4000;
        long hearts = 0;
        for (int i = 0; i < rolls; i++)
            hearts += builder.roll(random).stream().filter(item -> item == ModItems.STOPPED_HEART).count();
        return (double) hearts / rolls;
    }

    @Test
    void eachDoseOfTheHeartPotionAddsOneHeartHeldByOneModifier() {
        assertEquals(20.0, maxHealth(server.player));
        assertEquals("max health 22.0", server.run("drink heartpotion:heart_potion"));
        assertEquals("max health 24.0", server.run("drink heartpotion:heart_potion"));
        var attribute = server.player.method_5996(class_5134.field_23716);
        // Modifiers are keyed by id, so the 24.0 after two doses comes from the single MODIFIER_ID
        // modifier holding 4.0 (20 + 4), not from two modifiers of 2.0.
        assertEquals(4.0, attribute.method_6199(HeartEffect.MODIFIER_ID).comp_2449());
    }

    @Test
    void onlyAPlayerInAServerWorldGainsAHeart() {
        // A non-player in a class_1937(false) world and a player in a class_1937(true) world must
        // both stay at 20. Only the setUp player meets both conditions.
        for (class_1309 target : List.of(new class_1309(new class_1937(false)), new class_1657(new class_1937(true)))) {
            // Calls method_5564 directly, bypassing drink, so only the target's type and world
            // flag decide the outcome.
            ModEffects.HEART_EFFECT.method_5564(target, target, target, 0, 1.0);
            assertEquals(20.0, maxHealth(target));
        }
    }

    @Test
    void animalsDropAStoppedHeartMoreOftenThanOtherMobs() {
        // The 0.03 tolerance covers sampling noise over 4000 rolls.
        assertEquals(0.70, dropRate("entities/cow", LootTableSource.VANILLA), 0.03);
        assertEquals(0.50, dropRate("entities/zombie", LootTableSource.VANILLA), 0.03);
    }

    @Test
    void excludedNonEntityAndDataPackTablesGetNoHeartPool() {
        // An exact 0.0 with no tolerance means the heart pool must not be added at all.
        assertEquals(0.0, dropRate("entities/enderman", LootTableSource.VANILLA));
        assertEquals(0.0, dropRate("chests/simple_dungeon", LootTableSource.VANILLA));
        // Same cow table but a DATA_PACK source, the only value for which isBuiltin is false.
        assertEquals(0.0, dropRate("entities/cow", LootTableSource.DATA_PACK));
    }

    @Test
    void healingPotionWithAStoppedHeartBrewsTheHeartPotionAndNoOtherPotionDoes() {
        assertEquals("heartpotion:heart_potion", server.run("brew minecraft:healing heartpotion:stopped_heart"));
        // Brewing the result again with the same ingredient finds no recipe, so the chain stops
        // after one step.
        assertEquals("no brewing recipe", server.run("brew heartpotion:heart_potion heartpotion:stopped_heart"));
    }

    @Test
    void joiningWithTheEffectKeepsTheBonusWithoutRaisingIt() {
        server.run("drink heartpotion:heart_potion");
        // With no amplifier argument the amplifier is 0.
        server.run("effect heartpotion:heart_effect 600");
        // JOIN listeners run while the effect is active, and the earlier 22.0 must not gain
        // another 2.0.
        assertEquals("max health 22.0", server.run("join"));
    }

    @Test
    void respawningWithTheEffectKeepsItsDurationAndAmplifier() {
        server.run("effect heartpotion:heart_effect 600 2");
        // respawn builds a new player with no effects in the same world, so a duration of 600 and
        // amplifier of 2 afterwards can only come from a COPY_FROM listener.
        server.run("respawn");
        var effect = server.player.method_6112(ModEffects.HEART_EFFECT_ENTRY);
        assertEquals(600, effect.method_5584());
        assertEquals(2, effect.method_5578());
    }

    @Test
    void joinAndRespawnWithoutTheEffectKeepTheBonusWithoutRaisingIt() {
        server.run("drink heartpotion:heart_potion");
        assertEquals("max health 22.0", server.run("join"));
        // The empty list shows no effect is restored, yet the new player, whose attribute starts
        // at 20, still reads 22.0.
        assertEquals("effects [], max health 22.0", server.run("respawn"));
    }
}
