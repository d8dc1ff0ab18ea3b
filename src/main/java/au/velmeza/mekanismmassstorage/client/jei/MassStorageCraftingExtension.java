/*
 * Shows each counted mass-storage recipe in the vanilla crafting category as a fixed 3x3 grid.
 * Every ingredient becomes one grid slot listing copies of the stacks it matches, and the output
 * slot shows the recipe's display result rather than a crafted stack.
 */
package au.velmeza.mekanismmassstorage.client.jei;

import au.velmeza.mekanismmassstorage.recipe.CountedMassStorageRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.ingredient.ICraftingGridHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.category.extensions.vanilla.crafting.ICraftingCategoryExtension;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;

public final class MassStorageCraftingExtension implements ICraftingCategoryExtension<CountedMassStorageRecipe> {
  @Override
  public void setRecipe(RecipeHolder<CountedMassStorageRecipe> recipeHolder, IRecipeLayoutBuilder builder,
                        ICraftingGridHelper craftingGridHelper, IFocusGroup focuses) {
    var recipe = recipeHolder.value();
    // One list per ingredient, in recipe order; a capacity of 9 fits a full 3x3 grid.
    List<List<ItemStack>> inputs = new ArrayList<>(9);
    for (Ingredient ingredient : recipe.getIngredients()) {
      ItemStack[] displayStacks = ingredient.getItems();
      List<ItemStack> alternatives = new ArrayList<>(displayStacks.length);
      for (ItemStack stack : displayStacks) {
        // Copying gives the layout its own stacks, separate from the array the Ingredient
        // returned.
        alternatives.add(stack.copy());
      }
      inputs.add(alternatives);
    }
    craftingGridHelper.createAndSetInputs(builder, inputs, 3, 3);
    craftingGridHelper.createAndSetOutputs(builder, List.of(recipe.jeiDisplayResult()));
  }

  @Override
  public int getWidth(RecipeHolder<CountedMassStorageRecipe> recipeHolder) {
    // Matches the 3x3 size passed to createAndSetInputs.
    return 3;
  }

  @Override
  public int getHeight(RecipeHolder<CountedMassStorageRecipe> recipeHolder) {
    return 3;
  }
}
