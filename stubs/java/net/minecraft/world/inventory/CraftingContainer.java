package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.CraftingInput;

/** Stand-in for Minecraft's CraftingContainer, which cannot be had here. */
public interface CraftingContainer extends Container {
  CraftingInput asCraftInput();
}
