package net.minecraft.sounds;

/** Stand-in for Minecraft's SoundSource, which cannot be had here. */
public enum SoundSource {
  BLOCKS
}
