package net.minecraft.core.component;

/** Stand-in for DataComponentType, which cannot be had here. */
public record DataComponentType<T>(String name) {
}
