package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.crafting.ICustomIngredient;

/** Stand-in for Minecraft's Ingredient, which cannot be had here: here always backed by a custom ingredient. */
public final class Ingredient {
  private final ICustomIngredient custom;

  public Ingredient(ICustomIngredient custom) { this.custom = custom; }

  public ItemStack[] getItems() { return custom.getItems().toArray(ItemStack[]::new); }
}
