package com.mojang.serialization;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;

/** Stand-in for DataFixerUpper's MapCodec, which cannot be had here: one named field of a CompoundTag. */
public final class MapCodec<A> {
  private final String name;
  private final Codec<A> field;

  MapCodec(String name, Codec<A> field) {
    this.name = name;
    this.field = field;
  }

  public Codec<A> codec() {
    return new Codec<>() {
      @Override
      public Tag encode(A value) {
        CompoundTag tag = new CompoundTag();
        tag.put(name, field.encode(value));
        return tag;
      }

      @Override
      public A decode(Tag tag) { return field.decode(((CompoundTag) tag).getCompound(name)); }
    };
  }
}
