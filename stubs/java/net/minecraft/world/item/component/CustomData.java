package net.minecraft.world.item.component;

import net.minecraft.nbt.*;

/** Stand-in for CustomData, which cannot be had here. */
public record CustomData(CompoundTag tag) {
  public static CustomData of(CompoundTag tag) { return new CustomData(tag.copy()); }
  public CompoundTag copyTag() { return tag.copy(); }
  public boolean isEmpty() { return tag.isEmpty(); }
}
