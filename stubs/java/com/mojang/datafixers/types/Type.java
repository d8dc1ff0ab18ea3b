package com.mojang.datafixers.types;

/** Stand-in for DataFixerUpper's Type, which cannot be had here. */
public interface Type<A> {
}
