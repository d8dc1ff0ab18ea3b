/*
 * Registers the ingredient type that lets CountedIngredient be read from recipe data and sent to
 * clients, through a deferred register bound to the mod bus by register.
 */
package au.velmeza.mekanismmassstorage.registry;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.crafting.IngredientType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/** Custom ingredient-type registry. Required for {@link au.velmeza.mekanismmassstorage.recipe.CountedIngredient}. */
public final class ModIngredients {

    private ModIngredients() {}

    public static final DeferredRegister<IngredientType<?>> INGREDIENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.Keys.INGREDIENT_TYPES, "mekanism_mass_storage");

    /**
     * CODEC handles the data-file form and STREAM_CODEC the network form; the field is a plain
     * Supplier, so callers only get the type after the registry event has run.
     */
    public static final Supplier<IngredientType<au.velmeza.mekanismmassstorage.recipe.CountedIngredient>>
            COUNTED = INGREDIENT_TYPES.register("counted",
                    () -> new IngredientType<>(
                            au.velmeza.mekanismmassstorage.recipe.CountedIngredient.CODEC,
                            au.velmeza.mekanismmassstorage.recipe.CountedIngredient.STREAM_CODEC));

    public static void register(IEventBus modBus) {
        INGREDIENT_TYPES.register(modBus);
    }
}
