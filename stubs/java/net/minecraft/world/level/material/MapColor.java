package net.minecraft.world.level.material;

/** Stand-in for Minecraft's MapColor, which cannot be had here. */
public final class MapColor {
  public static final MapColor METAL = new MapColor();
}
