package net.minecraft.resources;

/** Stand-in for ResourceKey, which cannot be had here. */
public record ResourceKey<T>(ResourceLocation location) {
}
