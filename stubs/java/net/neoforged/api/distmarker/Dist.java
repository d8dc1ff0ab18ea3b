package net.neoforged.api.distmarker;

/** Stand-in for NeoForge's Dist, which cannot be had here. */
public enum Dist {
  CLIENT, DEDICATED_SERVER
}
