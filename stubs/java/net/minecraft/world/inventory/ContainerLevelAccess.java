package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

/** Stand-in for ContainerLevelAccess, which cannot be had here. */
public record ContainerLevelAccess(Level level, BlockPos pos) {
  public static final ContainerLevelAccess NULL = new ContainerLevelAccess(null, null);

  public static ContainerLevelAccess create(Level level, BlockPos pos) { return new ContainerLevelAccess(level, pos); }
}
