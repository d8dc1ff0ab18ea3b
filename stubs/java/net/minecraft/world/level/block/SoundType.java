package net.minecraft.world.level.block;

/** Stand-in for SoundType, which cannot be had here. */
public final class SoundType {
  public static final SoundType METAL = new SoundType();
}
