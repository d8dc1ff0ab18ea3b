package net.minecraft.world.phys;

import net.minecraft.core.*;

/** Stand-in for BlockHitResult, which cannot be had here. */
public record BlockHitResult(Direction getDirection, BlockPos getBlockPos) {
}
