package net.minecraft.core.component;

/** Stand-in for Minecraft's DataComponentType, which cannot be had here. */
public record DataComponentType<T>(String name) {
}
