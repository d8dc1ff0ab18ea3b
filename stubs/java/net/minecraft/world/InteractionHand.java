package net.minecraft.world;

/** Stand-in for InteractionHand, which cannot be had here. */
public enum InteractionHand {
  MAIN_HAND
}
