package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

/** Stand-in for Minecraft's BlockHitResult, which cannot be had here: the face and block that were hit. */
public record BlockHitResult(Direction getDirection, BlockPos getBlockPos) {
}
