package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.*;
import net.minecraft.world.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

/** Stand-in for BlockItem, which cannot be had here. */
public class BlockItem extends Item {
  private final Block block;

  public BlockItem(Block block, Properties properties) {
    super(properties);
    this.block = block;
    BY_BLOCK.put(block, this);
  }

  public Block getBlock() { return block; }
  @Override public String getDescriptionId() { return block.getDescriptionId(); }

  /**
   * Places without Minecraft's placement checks or sound, and uses up one item even in creative
   * mode, where Minecraft does not.
   */
  public InteractionResult place(Level level, BlockPos pos, ItemStack stack) {
    level.setBlock(pos, block.defaultBlockState(), 3);
    CustomData data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
    BlockEntity blockEntity = level.getBlockEntity(pos);
    if (data != null && blockEntity != null) { blockEntity.loadCustomOnly(data.copyTag(), level.registryAccess()); }
    stack.shrink(1);
    return InteractionResult.SUCCESS;
  }

  public static void setBlockEntityData(ItemStack stack, BlockEntityType<?> type, CompoundTag tag) {
    stack.set(DataComponents.BLOCK_ENTITY_DATA, tag.isEmpty() ? null : CustomData.of(tag));
  }
}
