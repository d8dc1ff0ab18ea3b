package net.minecraft.nbt;

/** Stand-in for Tag, which cannot be had here. */
public interface Tag {
  int TAG_COMPOUND = 10;

  Tag copy();
}
