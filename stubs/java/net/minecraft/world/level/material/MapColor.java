package net.minecraft.world.level.material;

/** Stand-in for MapColor, which cannot be had here. */
public final class MapColor {
  public static final MapColor METAL = new MapColor();
}
