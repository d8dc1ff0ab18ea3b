package net.minecraft.world.level;

import net.minecraft.world.item.Item;

/** Stand-in for Minecraft's ItemLike, which cannot be had here. */
public interface ItemLike {
  Item asItem();
}
