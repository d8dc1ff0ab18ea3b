package mezz.jei.api.recipe.category.extensions.vanilla.crafting;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.ingredient.ICraftingGridHelper;
import mezz.jei.api.recipe.IFocusGroup;

import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;

/** Stand-in for JEI's ICraftingCategoryExtension, which cannot be had here. */
public interface ICraftingCategoryExtension<R extends CraftingRecipe> {
  void setRecipe(RecipeHolder<R> recipeHolder, IRecipeLayoutBuilder builder, ICraftingGridHelper craftingGridHelper, IFocusGroup focuses);

  int getWidth(RecipeHolder<R> recipeHolder);

  int getHeight(RecipeHolder<R> recipeHolder);
}
