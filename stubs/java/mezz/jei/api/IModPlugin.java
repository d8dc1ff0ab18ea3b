package mezz.jei.api;

import mezz.jei.api.registration.*;

import net.minecraft.resources.*;

/** Stand-in for IModPlugin, which cannot be had here. */
public interface IModPlugin {
  ResourceLocation getPluginUid();

  default void registerVanillaCategoryExtensions(IVanillaCategoryExtensionRegistration registration) { }
}
