/*
 * Registers a JEI plugin that adds a crafting-category extension, so counted mass-storage recipes
 * are drawn with the custom 3x3 layout.
 */
package au.velmeza.mekanismmassstorage.client.jei;

import au.velmeza.mekanismmassstorage.recipe.CountedMassStorageRecipe;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.registration.IVanillaCategoryExtensionRegistration;

import net.minecraft.resources.ResourceLocation;

@JeiPlugin
public final class MekanismMassStorageJeiPlugin implements IModPlugin {
  /**
   * Fixed plugin identifier under the mod's namespace.
   */
  private static final ResourceLocation UID =
      ResourceLocation.fromNamespaceAndPath("mekanism_mass_storage", "jei_plugin");

  @Override
  public ResourceLocation getPluginUid() {
    return UID;
  }

  @Override
  public void registerVanillaCategoryExtensions(IVanillaCategoryExtensionRegistration registration) {
    // Binds the extension only to recipes of class CountedMassStorageRecipe.
    registration.getCraftingCategory().addExtension(CountedMassStorageRecipe.class, new MassStorageCraftingExtension());
  }
}
