package mezz.jei.api.registration;

import mezz.jei.api.recipe.category.extensions.vanilla.crafting.IExtendableCraftingRecipeCategory;

/** Stand-in for JEI's IVanillaCategoryExtensionRegistration, which cannot be had here. */
public interface IVanillaCategoryExtensionRegistration {
  IExtendableCraftingRecipeCategory getCraftingCategory();
}
