package net.minecraft.core;

/** Stand-in for BlockPos, which cannot be had here. */
public record BlockPos(int x, int y, int z) {
}
