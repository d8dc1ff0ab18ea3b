package com.mojang.serialization;

import net.minecraft.nbt.CompoundTag;

/** Stand-in for DataFixerUpper's MapCodec, which cannot be had here: one named field of a CompoundTag. */
public record MapCodec<A>(String name, Codec<A> field) {
  public Codec<A> codec() {
    return new Codec<>(value -> {
      CompoundTag tag = new CompoundTag();
      tag.put(name, field.encoder().apply(value));
      return tag;
    }, tag -> field.decoder().apply(((CompoundTag) tag).getCompound(name)));
  }
}
