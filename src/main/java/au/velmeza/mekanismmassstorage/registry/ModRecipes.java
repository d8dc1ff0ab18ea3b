/*
 * Registers four recipe serializers that all produce CountedMassStorageRecipe and differ only in
 * the StorageTier each passes in. SimpleCraftingRecipeSerializer stores nothing but the crafting
 * book category, so the tier is never read from recipe data; it is chosen by which serializer id
 * the recipe's type names. These ids drop the _unit suffix used by the blocks and items.
 */
package au.velmeza.mekanismmassstorage.registry;

import au.velmeza.mekanismmassstorage.StorageTier;
import au.velmeza.mekanismmassstorage.recipe.CountedMassStorageRecipe;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Per-tier recipe serializers. All four map to the single
 * {@link CountedMassStorageRecipe} class; each instance is constructed with
 * its {@link StorageTier}.
 */
public final class ModRecipes {

    private ModRecipes() {}

    public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS =
            DeferredRegister.create(Registries.RECIPE_SERIALIZER, "mekanism_mass_storage");

    /**
     * For example, a recipe whose type is mekanism_mass_storage:elite_mass_storage goes through
     * ELITE, so the factory receives its category and returns a recipe fixed to StorageTier.ELITE.
     */
    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<CountedMassStorageRecipe>>
            BASIC = SERIALIZERS.register("basic_mass_storage", () ->
                    new SimpleCraftingRecipeSerializer<CountedMassStorageRecipe>(
                            (category) -> new CountedMassStorageRecipe(category, StorageTier.BASIC)));

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<CountedMassStorageRecipe>>
            ADVANCED = SERIALIZERS.register("advanced_mass_storage", () ->
                    new SimpleCraftingRecipeSerializer<CountedMassStorageRecipe>(
                            (category) -> new CountedMassStorageRecipe(category, StorageTier.ADVANCED)));

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<CountedMassStorageRecipe>>
            ELITE = SERIALIZERS.register("elite_mass_storage", () ->
                    new SimpleCraftingRecipeSerializer<CountedMassStorageRecipe>(
                            (category) -> new CountedMassStorageRecipe(category, StorageTier.ELITE)));

    public static final DeferredHolder<RecipeSerializer<?>, RecipeSerializer<CountedMassStorageRecipe>>
            ULTIMATE = SERIALIZERS.register("ultimate_mass_storage", () ->
                    new SimpleCraftingRecipeSerializer<CountedMassStorageRecipe>(
                            (category) -> new CountedMassStorageRecipe(category, StorageTier.ULTIMATE)));

    /**
     * Must be called with the mod event bus before recipes load, or none of these serializer ids
     * exist and recipes naming them are not recognised.
     */
    public static void register(IEventBus modBus) {
        SERIALIZERS.register(modBus);
    }
}
