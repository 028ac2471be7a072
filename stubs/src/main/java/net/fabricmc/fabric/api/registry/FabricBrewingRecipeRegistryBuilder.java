// Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder: keeps the potion brewing recipes.
package net.fabricmc.fabric.api.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1792;
import net.minecraft.class_1842;
import net.minecraft.class_1856;
import net.minecraft.class_6880;

/**
 * A class with its own recipe list, unlike Fabric's interface; brew gives the first recipe
 * matching that potion instance and item.
 */
public class FabricBrewingRecipeRegistryBuilder {
    public static final Event<BuildCallback> BUILD = new Event<>();

    private record Recipe(class_6880<class_1842> input, class_1856 ingredient, class_6880<class_1842> output) {}

    private final List<Recipe> recipes = new ArrayList<>();

    public void registerPotionRecipe(class_6880<class_1842> input, class_1856 ingredient,
            class_6880<class_1842> output) {
        recipes.add(new Recipe(input, ingredient, output));
    }

    public Optional<class_1842> brew(class_1842 input, class_1792 item) {
        return recipes.stream()
            .filter(recipe -> recipe.input.value() == input && recipe.ingredient.matches(item))
            .map(recipe -> recipe.output.value())
            .findFirst();
    }

    public interface BuildCallback {
        void build(FabricBrewingRecipeRegistryBuilder builder);
    }
}
