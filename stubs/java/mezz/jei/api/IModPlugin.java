package mezz.jei.api;

import mezz.jei.api.registration.IVanillaCategoryExtensionRegistration;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for JEI's IModPlugin, which cannot be had here. */
public interface IModPlugin {
  ResourceLocation getPluginUid();

  default void registerVanillaCategoryExtensions(IVanillaCategoryExtensionRegistration registration) { }
}
