package net.neoforged.api.distmarker;

/** Stand-in for Dist, which cannot be had here. */
public enum Dist {
  CLIENT, DEDICATED_SERVER
}
