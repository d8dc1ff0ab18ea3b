package com.mojang.datafixers.types;

/** Stand-in for Type, which cannot be had here. */
public interface Type<A> {
}
