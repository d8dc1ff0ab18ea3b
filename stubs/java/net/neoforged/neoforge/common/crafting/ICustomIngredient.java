package net.neoforged.neoforge.common.crafting;

import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/** Stand-in for NeoForge's ICustomIngredient, which cannot be had here. */
public interface ICustomIngredient {
  boolean test(ItemStack stack);

  Stream<ItemStack> getItems();

  boolean isSimple();

  IngredientType<?> getType();

  default Ingredient toVanilla() { return new Ingredient(this); }
}
