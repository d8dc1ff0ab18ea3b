package net.minecraft.world;

/** Stand-in for Minecraft's InteractionHand, which cannot be had here. */
public enum InteractionHand {
  MAIN_HAND
}
