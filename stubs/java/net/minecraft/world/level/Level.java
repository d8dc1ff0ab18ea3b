package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.parameters.*;
import net.neoforged.neoforge.capabilities.*;

/** Stand-in for Level, which cannot be had here. */
public class Level {
  public final List<SoundEvent> playedSounds = new ArrayList<>();
  public final List<ItemStack> droppedItems = new ArrayList<>();
  private final boolean clientSide;
  private final RecipeManager recipeManager;
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

  public Level(boolean clientSide, RecipeManager recipeManager) {
    this.clientSide = clientSide;
    this.recipeManager = recipeManager;
  }

  public boolean isClientSide() { return clientSide; }
  /**
   * Always zero in this stub, unlike Minecraft, where game time advances each tick.
   */
  public long getGameTime() { return 0; }
  public RecipeManager getRecipeManager() { return recipeManager; }
  public RegistryAccess registryAccess() { return RegistryAccess.EMPTY; }

  /**
   * Ignores the flags and always reports success, unlike Minecraft, which returns false when
   * nothing changes.
   */
  public boolean setBlock(BlockPos pos, BlockState state, int flags) {
    blocks.put(pos, state);
    if (state.getBlock() instanceof EntityBlock entityBlock) {
      BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
      blockEntity.setLevel(this);
      blockEntities.put(pos, blockEntity);
    }
    return true;
  }

  /**
   * A position never set gives null here, unlike Minecraft, which gives an air state.
   */
  public BlockState getBlockState(BlockPos pos) { return blocks.get(pos); }
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

  public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
    BlockState state = blocks.remove(pos);
    BlockEntity blockEntity = blockEntities.remove(pos);
    if (state != null && dropBlock) {
      droppedItems.addAll(state.getDrops(new LootParams.Builder(this).withParameter(LootContextParams.BLOCK_ENTITY, blockEntity)));
    }
    if (blockEntity != null) { blockEntity.setRemoved(); }
    return state != null;
  }

  public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playedSounds.add(sound); }

  public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
    BlockEntity blockEntity = blockEntities.get(pos);
    return blockEntity == null ? null : capability.getCapability(blockEntity, context);
  }
}
