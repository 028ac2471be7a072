package com.example.heartpotion.event;

import com.example.heartpotion.effect.HeartEffect;
import com.example.heartpotion.registry.ModEffects;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1293;
import net.minecraft.class_5134;

/**
 * Handles effect persistence and reapplication.
 *
 * Events:
 * - Reapplying heart bonus when player joins
 * - Preserving effect when player respawns
 */
public class HeartPotionHandler {
    public static void register() {
        // Reapply heart bonus when player joins
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            var player = handler.method_32311();
            // This returns when the world check is true, matching the server-only rule in
            // HeartEffect.
            if (player.method_37908().method_8608())
                return;

            // The bonus is rewritten only while the effect is still active. reapplyHearts keeps
            // the current heart count and never adds one.
            if (player.method_6059(ModEffects.HEART_EFFECT_ENTRY)) {
                HeartEffect.reapplyHearts(player);
            }
        });

        // Preserve effect and heart bonus when player respawns
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // The instant potion leaves no active effect, so the bonus modifier itself is carried over.
            var bonus = oldPlayer.method_5996(class_5134.field_23716).method_6199(HeartEffect.MODIFIER_ID);
            if (bonus != null)
                newPlayer.method_5996(class_5134.field_23716).method_26837(bonus);
            if (oldPlayer.method_6059(ModEffects.HEART_EFFECT_ENTRY)) {
                var effect = oldPlayer.method_6112(ModEffects.HEART_EFFECT_ENTRY);
                // A new instance is built from the old one's duration and amplifier. The modifier
                // is then rewritten on the new player.
                newPlayer.method_6092(new class_1293(
                    ModEffects.HEART_EFFECT_ENTRY,
                    effect.method_5584(),
                    effect.method_5578(),
                    false, false, false
                ));
                HeartEffect.reapplyHearts(newPlayer);
            }
        });
    }
}
