package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;

/** Stand-in for BlockState, which cannot be had here. */
public final class BlockState {
  private final Block block;

  public BlockState(Block block) { this.block = block; }
  public Block getBlock() { return block; }
  public int getLightEmission() { return BlockBehaviour.lightEmission(block, this); }

  public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hitResult) {
    return block.useItemOn(stack, this, level, hitResult.getBlockPos(), player, hand, hitResult);
  }

  public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hitResult) {
    return block.useWithoutItem(this, level, hitResult.getBlockPos(), player, hitResult);
  }

  public List<ItemStack> getDrops(LootParams.Builder params) { return block.getDrops(this, params); }
}
