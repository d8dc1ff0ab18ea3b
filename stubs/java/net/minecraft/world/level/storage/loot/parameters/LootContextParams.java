package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.level.block.entity.*;

/** Stand-in for LootContextParams, which cannot be had here. */
public final class LootContextParams {
  public static final LootContextParam<BlockEntity> BLOCK_ENTITY = new LootContextParam<>();
}
