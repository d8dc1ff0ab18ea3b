package mezz.jei.api.recipe.category.extensions.vanilla.crafting;

import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.recipe.*;

import net.minecraft.world.item.crafting.*;

/** Stand-in for ICraftingCategoryExtension, which cannot be had here. */
public interface ICraftingCategoryExtension<R extends CraftingRecipe> {
  void setRecipe(RecipeHolder<R> recipeHolder, IRecipeLayoutBuilder builder, ICraftingGridHelper craftingGridHelper, IFocusGroup focuses);

  int getWidth(RecipeHolder<R> recipeHolder);

  int getHeight(RecipeHolder<R> recipeHolder);
}
