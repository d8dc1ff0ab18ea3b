package net.minecraft.world.level.block.state;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

/** Stand-in for Minecraft's BlockState, which cannot be had here: a block without properties. */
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
