package com.mojang.serialization;

import net.minecraft.nbt.*;

/** Stand-in for MapCodec, which cannot be had here. */
public record MapCodec<A>(String name, Codec<A> field) {
  public Codec<A> codec() {
    return new Codec<>(value -> {
      CompoundTag tag = new CompoundTag();
      tag.put(name, field.encoder().apply(value));
      return tag;
    }, tag -> field.decoder().apply(((CompoundTag) tag).getCompound(name)));
  }
}
