// Stand-in for the Minecraft server: loads the mods named by fabric.mod.json and plays typed commands.
package standin;

import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableSource;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3244;
import net.minecraft.class_52;
import net.minecraft.class_5134;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class StandInServer {
    private final FabricBrewingRecipeRegistryBuilder brewing = new FabricBrewingRecipeRegistryBuilder();
    private final Map<class_2960, class_52.class_53> lootTables = new HashMap<>();
    private final Random random = new Random();
    public class_1657 player = new class_1657(new class_1937(false));

    public StandInServer() throws Exception {
        var mods = StandInServer.class.getClassLoader().getResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            try (var reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                var entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                for (var main : entrypoints.getAsJsonArray("main")) {
                    // Each main entry must be a string class name with a no-argument constructor.
                    // Fabric Loader also accepts object entries naming an adapter and value, which
                    // getAsString throws on here.
                    var mod = (ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance();
                    mod.onInitialize();
                }
            }
        }
        FabricBrewingRecipeRegistryBuilder.BUILD.listeners().forEach(listener -> listener.build(brewing));
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        var in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            if (!line.isBlank())
                System.out.println(server.run(line.trim()));
        }
    }

    public String run(String line) {
        String[] words = line.split("\\s+");
        try {
            switch (words[0]) {
                case "drink" -> {
                    for (class_1293 instance : lookup(class_7923.field_41179, words[1]).effects()) {
                        class_1291 effect = instance.effect().value();
                        if (effect.method_5561())
                            effect.method_5564(player, player, player, instance.method_5578(), 1.0);
                        else
                            player.method_6092(instance);
                    }
                    return maxHealth();
                }
                case "effect" -> {
                    var effect = new class_6880<>(lookup(class_7923.field_41174, words[1]));
                    int amplifier = words.length > 3 ? Integer.parseInt(words[3]) : 0;
                    player.method_6092(new class_1293(effect, Integer.parseInt(words[2]), amplifier));
                    return effects();
                }
                case "loot" -> {
                    var table = lootTables.computeIfAbsent(id(words[1]), id -> lootTable(id, LootTableSource.VANILLA));
                    int times = words.length > 2 ? Integer.parseInt(words[2]) : 1;
                    Map<String, Integer> counts = new TreeMap<>();
                    for (int i = 0; i < times; i++) {
                        for (class_1792 item : table.roll(random))
                            counts.merge(idOf(class_7923.field_41178, item).toString(), 1, Integer::sum);
                    }
                    return counts.isEmpty() ? "no drops" : counts.toString();
                }
                case "brew" -> {
                    return brewing.brew(lookup(class_7923.field_41179, words[1]), lookup(class_7923.field_41178, words[2]))
                        .map(potion -> idOf(class_7923.field_41179, potion).toString())
                        .orElse("no brewing recipe");
                }
                case "join" -> {
                    ServerPlayConnectionEvents.JOIN.listeners()
                        .forEach(listener -> listener.onPlayReady(new class_3244(player), null, this));
                    return maxHealth();
                }
                case "respawn" -> {
                    class_1657 old = player;
                    player = new class_1657(old.method_37908());
                    // alive is always false here, as for a respawn after death, while Fabric API
                    // passes true when a player returns from the End.
                    ServerPlayerEvents.COPY_FROM.listeners().forEach(listener -> listener.copyFromPlayer(old, player, false));
                    return effects() + ", " + maxHealth();
                }
                default -> {
                    return "error: unknown command " + words[0];
                }
            }
        } catch (IndexOutOfBoundsException e) {
            return "error: missing argument";
        } catch (RuntimeException e) {
            return "error: " + e.getMessage();
        }
    }

    public class_52.class_53 lootTable(class_2960 id, LootTableSource source) {
        var table = new class_52.class_53();
        var key = new class_5321<class_52>(class_2960.method_60655("minecraft", "loot_table"), id);
        // The registries argument is null here, while Fabric API passes a registry lookup.
        LootTableEvents.MODIFY.listeners().forEach(listener -> listener.modifyLootTable(key, table, source, null));
        return table;
    }

    private String maxHealth() {
        return "max health " + player.method_5996(class_5134.field_23716).value();
    }

    private String effects() {
        return "effects " + player.effects.values().stream()
            .map(e -> idOf(class_7923.field_41174, e.effect().value()) + " " + e.method_5584() + " " + e.method_5578())
            .collect(Collectors.joining(", ", "[", "]"));
    }

    private static class_2960 id(String text) {
        String[] parts = text.split(":", 2);
        return parts.length == 2 ? class_2960.method_60655(parts[0], parts[1]) : class_2960.method_60655("minecraft", text);
    }

    private static <T> T lookup(class_2378<T> registry, String text) {
        T value = registry.entries.get(id(text));
        if (value == null)
            throw new IllegalArgumentException("unknown id " + text);
        return value;
    }

    private static <T> class_2960 idOf(class_2378<T> registry, T value) {
        return registry.entries.entrySet().stream().filter(e -> e.getValue() == value).findFirst().orElseThrow().getKey();
    }
}
