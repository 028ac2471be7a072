package com.example.heartpotion.event;

import com.example.heartpotion.registry.ModItems;

import java.util.Set;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.minecraft.class_219;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_77;

/**
 * Handles heart drops by adding a loot pool to entity loot tables.
 *
 * - Animals and other passive mobs drop a stopped heart with 70% chance
 * - All other entities drop one with 50% chance
 * - Excluded entities drop none
 */
public class HeartDropHandler {
    // Mobs with the higher drop chance
    private static final Set<String> ANIMALS = Set.of(
        "cow", "sheep", "pig", "chicken", "rabbit", "mooshroom",
        "horse", "donkey", "mule", "skeleton_horse", "zombie_horse",
        "llama", "trader_llama", "wolf", "cat", "ocelot", "parrot",
        "turtle", "dolphin", "squid", "glow_squid", "frog", "tadpole",
        "axolotl", "goat", "camel", "sniffer", "armadillo", "panda",
        "polar_bear", "fox", "bee", "strider", "hoglin", "bat",
        "allay", "villager", "wandering_trader", "iron_golem", "snow_golem"
    );
    private static final Set<String> EXCLUDED = Set.of("enderman");

    public static void register() {
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            // Tables that are not built in are left unchanged.
            if (!source.isBuiltin())
                return;

            String path = key.method_29177().method_12832();
            if (!path.startsWith("entities/"))
                return;

            // The entity id is the path after the prefix. For example, entities/cow gives cow,
            // which is in ANIMALS and gets 0.70.
            String entityId = path.substring("entities/".length());

            // Sub-tables such as entities/sheep/white draw in their main table, which gets the pool.
            if (EXCLUDED.contains(entityId) || entityId.contains("/"))
                return;

            // Every table that passes the checks gets a pool. Any entity not in ANIMALS, including
            // hostile mobs, gets 0.50.
            float chance = ANIMALS.contains(entityId) ? 0.70f : 0.50f;

            // This is a single roll kept only when the random chance passes. It is added as an
            // extra pool, so the table's existing drops stay as they were.
            class_55.class_56 poolBuilder = class_55.method_347()
                .method_352(class_44.method_32448(1.0f))
                .method_356(class_219.method_932(chance))
                .method_351(class_77.method_411(ModItems.STOPPED_HEART));

            tableBuilder.method_336(poolBuilder);
        });
    }
}
