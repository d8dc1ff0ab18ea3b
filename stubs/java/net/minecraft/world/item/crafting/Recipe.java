package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

/** Stand-in for Recipe, which cannot be had here. */
public interface Recipe<I> {
  boolean matches(I input, Level level);

  ItemStack assemble(I input, HolderLookup.Provider registries);

  boolean canCraftInDimensions(int width, int height);

  ItemStack getResultItem(HolderLookup.Provider registries);

  RecipeSerializer<?> getSerializer();

  RecipeType<?> getType();

  default NonNullList<Ingredient> getIngredients() { return NonNullList.create(); }
}
