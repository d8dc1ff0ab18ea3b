package net.minecraft.core;

/** Stand-in for HolderLookup, which cannot be had here. */
public interface HolderLookup {
  interface Provider {
  }
}
