package net.minecraft.world.item.crafting;

/** Stand-in for RecipeType, which cannot be had here. */
public final class RecipeType<T extends Recipe<?>> {
  public static final RecipeType<CraftingRecipe> CRAFTING = new RecipeType<>();
}
