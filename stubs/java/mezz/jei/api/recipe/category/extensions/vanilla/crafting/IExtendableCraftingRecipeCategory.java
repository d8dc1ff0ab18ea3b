package mezz.jei.api.recipe.category.extensions.vanilla.crafting;

import net.minecraft.world.item.crafting.*;

/** Stand-in for IExtendableCraftingRecipeCategory, which cannot be had here. */
public interface IExtendableCraftingRecipeCategory {
  <R extends CraftingRecipe> void addExtension(Class<? extends R> recipeClass, ICraftingCategoryExtension<R> extension);
}
