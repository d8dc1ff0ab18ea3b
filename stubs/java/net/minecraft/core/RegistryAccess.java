package net.minecraft.core;

/** Stand-in for RegistryAccess, which cannot be had here. */
public interface RegistryAccess extends HolderLookup.Provider {
  RegistryAccess EMPTY = new RegistryAccess() {
  };
}
