package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.item.*;

/** Stand-in for CraftingInput, which cannot be had here. */
public record CraftingInput(int width, int height, List<ItemStack> items) {
  /**
   * Keeps the grid as given, unlike Minecraft, which trims empty rows and columns from its edges.
   */
  public static CraftingInput of(int width, int height, List<ItemStack> items) { return new CraftingInput(width, height, List.copyOf(items)); }
  public ItemStack getItem(int index) { return items.get(index); }
}
