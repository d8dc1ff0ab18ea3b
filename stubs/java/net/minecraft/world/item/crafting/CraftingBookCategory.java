package net.minecraft.world.item.crafting;

/** Stand-in for CraftingBookCategory, which cannot be had here. */
public enum CraftingBookCategory {
  BUILDING, REDSTONE, EQUIPMENT, MISC
}
