package net.minecraft.world.level;

import net.minecraft.world.item.*;

/** Stand-in for ItemLike, which cannot be had here. */
public interface ItemLike {
  Item asItem();
}
