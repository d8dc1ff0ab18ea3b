package net.minecraft.world;

/** Stand-in for InteractionResult, which cannot be had here. */
public enum InteractionResult {
  SUCCESS, CONSUME, PASS;

  public static InteractionResult sidedSuccess(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
