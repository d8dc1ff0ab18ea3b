package net.minecraft.world.item.crafting;

import net.minecraft.world.item.*;
import net.neoforged.neoforge.common.crafting.*;

/** Stand-in for Ingredient, which cannot be had here. */
public final class Ingredient {
  private final ICustomIngredient custom;

  public Ingredient(ICustomIngredient custom) { this.custom = custom; }
  public ItemStack[] getItems() { return custom.getItems().toArray(ItemStack[]::new); }
}
