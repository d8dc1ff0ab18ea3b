package net.minecraft.world.item.crafting;

/** Stand-in for Minecraft's CraftingBookCategory, which cannot be had here. */
public enum CraftingBookCategory {
  BUILDING, REDSTONE, EQUIPMENT, MISC
}
