package net.minecraft.core;

/** Stand-in for Minecraft's HolderLookup, which cannot be had here. */
public interface HolderLookup {
  interface Provider {
  }
}
