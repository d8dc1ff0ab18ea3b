package net.minecraft.world.item.crafting;

/** Stand-in for CraftingRecipe, which cannot be had here. */
public interface CraftingRecipe extends Recipe<CraftingInput> {
  CraftingBookCategory category();

  @Override default RecipeType<?> getType() { return RecipeType.CRAFTING; }
}
