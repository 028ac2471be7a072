package com.example.heartpotion.effect;

import com.example.heartpotion.HeartPotionMod;

import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_5134;

/**
 * Heart Effect
 *
 * A custom instant status effect that increases max health by 2 (+1 heart)
 * each time it is applied to a player.
 * 
 * - The bonus is stored in a single persistent attribute modifier
 * - Each application replaces the modifier with one worth one more heart
 */
public class HeartEffect extends class_1291 {
    /**
     * One fixed id means the modifier is removed and re-added under the same key. The attribute
     * therefore holds exactly one bonus modifier, however many doses were taken.
     */
    public static final class_2960 MODIFIER_ID = class_2960.method_60655(HeartPotionMod.MOD_ID, "extra_heart");

    public HeartEffect() {
        // Beneficial effect with a red color
        super(class_4081.field_18271, 0xFF0000);
    }

    @Override
    public boolean method_5561() {
        return true;
    }

    /**
     * Always returns false: the effect has no periodic updates and works only
     * when applied instantly.
     */
    @Override
    public boolean method_5552(int duration, int amplifier) {
        return false;
    }

    /**
     * Adds one extra heart when the effect is applied to a player on the server.
     * 
     * @param source The entity that applied the effect
     * @param attacker The entity that attacked (if applicable)
     * @param target The entity being affected
     * @param amplifier The effect amplifier
     * @param proximity The proximity factor of the application
     */
    @Override
    public void method_5564(class_1297 source, class_1297 attacker, class_1309 target, int amplifier,
            double proximity) {
        // Only players gain hearts, and only when the world check is false (server side, per the
        // method comment). Other entities hit by the effect get nothing.
        if (target instanceof class_1657 player && !player.method_37908().method_8608()) {
            addExtraHeart(player);
        }
    }

    /**
     * Adds a single heart (+2 max health) to the player. Removes the old modifier and adds a new
     * one.
     * 
     * @param player The player to add hearts to
     */
    public static void addExtraHeart(class_1657 player) {
        var attr = player.method_5996(class_5134.field_23716);
        if (attr == null) return;

        // Hearts are read back from the stored modifier value. For example, 6.0 gives 3, so this
        // dose writes 8.0 (4 hearts).
        int currentHearts = getCurrentHearts(attr);
        int newTotal = currentHearts + 1;

        applyModifier(player, newTotal);
    }

    /**
     * Re-applies the heart bonus modifier for the given player (used on join and after respawn).
     * 
     * @param player The player to reapply the modifier to
     */
    public static void reapplyHearts(class_1657 player) {
        var attr = player.method_5996(class_5134.field_23716);
        if (attr == null) return;

        int existingHearts = getCurrentHearts(attr);
        // With no modifier present the count is 0 and nothing is written, so this never creates a
        // bonus.
        if (existingHearts > 0) {
            applyModifier(player, existingHearts);
        }
    }

    private static int getCurrentHearts(class_1324 attr) {
        var existing = attr.method_6199(MODIFIER_ID);
        if (existing == null) return 0;
        // The cast truncates, so an odd value such as 5.0 reads as 2 hearts.
        return (int) (existing.comp_2449() / 2);
    }

    private static void applyModifier(class_1657 player, int hearts) {
        var attr = player.method_5996(class_5134.field_23716);
        if (attr == null) return;

        // The old modifier is removed first so the new value replaces it rather than sitting
        // beside it.
        attr.method_6200(MODIFIER_ID);
        // Two health points per heart: 3 hearts gives 6.0.
        double value = hearts * 2.0;

        var modifier = new class_1322(
            MODIFIER_ID,
            value,
            class_1322.class_1323.field_6328
        );
        attr.method_26837(modifier);
    }
}
