package com.example.heartpotion;

import com.example.heartpotion.event.HeartDropHandler;
import com.example.heartpotion.event.HeartPotionHandler;
import com.example.heartpotion.registry.ModEffects;
import com.example.heartpotion.registry.ModItems;
import com.example.heartpotion.registry.ModPotions;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Heart Potion Mod
 *
 * Adds a new potion effect that grants +1 extra heart each time it is applied.
 * Features:
 * - Heart potion effect
 * - Heart potion itself (drinkable)
 * - Stopped Heart item (drops when entites are killed)
 * - Brewing recipe (Stopped Heart + Healing Potion = Heart Potion)
 */
public class HeartPotionMod implements ModInitializer {
    public static final String MOD_ID = "heartpotion";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Toggle to enable/disable all mod functionality
    // Set to false to skip all registrations
    public static boolean IS_MOD_LOADED = true;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing Heart Potion mod");

        // When the flag is false nothing is registered, so there is no item, potion, drop pool or
        // brewing recipe. Only the log lines run.
        if (IS_MOD_LOADED) {
            // Each step has its own try block, so one failure is logged and the later steps still
            // run. Order still matters: ModPotions reads ModEffects.HEART_EFFECT_ENTRY, which
            // stays null if this step fails.
            try {
                // Register effect first (potions reference it)
                ModEffects.register();
                LOGGER.info("Registered Heart Potion effects");
            } catch (Exception e) {
                // Only the message is logged here, not the stack trace.
                LOGGER.error("Failed to register effects: {}", e.getMessage());
            }

            try {
                // Register items
                ModItems.register();
                LOGGER.info("Registered Heart Potion items");
            } catch (Exception e) {
                LOGGER.error("Failed to register items: {}", e.getMessage());
            }

            try {
                // Register potions
                ModPotions.register();
                LOGGER.info("Registered Heart Potion potions");
            } catch (Exception e) {
                LOGGER.error("Failed to register potions: {}", e.getMessage());
            }

            try {
                // Register event handlers
                HeartDropHandler.register();
                LOGGER.info("Registered Heart Drop handler");
            } catch (Exception e) {
                LOGGER.error("Failed to register heart drop handler: {}", e.getMessage());
            }

            try {
                HeartPotionHandler.register();
                LOGGER.info("Registered Heart Potion handler");
            } catch (Exception e) {
                LOGGER.error("Failed to register heart potion handler: {}", e.getMessage());
            }
        } else {
            LOGGER.info("Heart Potion mod is disabled - skipping registrations");
        }
    }
}
