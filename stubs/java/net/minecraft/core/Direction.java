package net.minecraft.core;

import java.util.Locale;

/** Stand-in for Minecraft's Direction, which cannot be had here. */
public enum Direction {
  DOWN, UP, NORTH, SOUTH, WEST, EAST;

  public String getName() { return name().toLowerCase(Locale.ROOT); }
}
