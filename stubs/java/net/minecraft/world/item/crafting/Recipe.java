package net.minecraft.world.item.crafting;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft's Recipe, which cannot be had here. */
public interface Recipe<I> {
  boolean matches(I input, Level level);

  ItemStack assemble(I input, HolderLookup.Provider registries);

  boolean canCraftInDimensions(int width, int height);

  ItemStack getResultItem(HolderLookup.Provider registries);

  RecipeSerializer<?> getSerializer();

  RecipeType<?> getType();

  default NonNullList<Ingredient> getIngredients() { return NonNullList.create(); }
}
