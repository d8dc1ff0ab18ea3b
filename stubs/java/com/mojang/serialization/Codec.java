package com.mojang.serialization;

import java.util.function.*;

import net.minecraft.nbt.*;

/** Stand-in for Codec, which cannot be had here. */
public record Codec<A>(Function<A, Tag> encoder, Function<Tag, A> decoder) {
  /**
   * Plain functions, with no DataResult errors.
   */
  public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
    return new Codec<>(value -> encoder.apply(from.apply(value)), tag -> to.apply(decoder.apply(tag)));
  }

  public MapCodec<A> fieldOf(String name) { return new MapCodec<>(name, this); }
}
