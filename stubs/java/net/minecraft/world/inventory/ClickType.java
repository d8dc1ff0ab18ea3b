package net.minecraft.world.inventory;

/** Stand-in for Minecraft's ClickType, which cannot be had here. */
public enum ClickType {
  PICKUP, QUICK_MOVE
}
