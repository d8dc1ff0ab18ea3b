package net.minecraft.world.inventory;

/** Stand-in for ClickType, which cannot be had here. */
public enum ClickType {
  PICKUP, QUICK_MOVE
}
