package mezz.jei.api.registration;

import mezz.jei.api.recipe.category.extensions.vanilla.crafting.*;

/** Stand-in for IVanillaCategoryExtensionRegistration, which cannot be had here. */
public interface IVanillaCategoryExtensionRegistration {
  IExtendableCraftingRecipeCategory getCraftingCategory();
}
