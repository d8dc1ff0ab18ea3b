package net.minecraft.sounds;

/** Stand-in for SoundSource, which cannot be had here. */
public enum SoundSource {
  BLOCKS
}
