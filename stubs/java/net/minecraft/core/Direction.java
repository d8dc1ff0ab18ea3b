package net.minecraft.core;

import java.util.*;

/** Stand-in for Direction, which cannot be had here. */
public enum Direction {
  DOWN, UP, NORTH, SOUTH, WEST, EAST;

  public String getName() { return name().toLowerCase(Locale.ROOT); }
}
