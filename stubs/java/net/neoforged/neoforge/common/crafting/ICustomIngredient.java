package net.neoforged.neoforge.common.crafting;

import java.util.stream.*;

import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

/** Stand-in for ICustomIngredient, which cannot be had here. */
public interface ICustomIngredient {
  boolean test(ItemStack stack);

  Stream<ItemStack> getItems();

  boolean isSimple();

  IngredientType<?> getType();

  default Ingredient toVanilla() { return new Ingredient(this); }
}
