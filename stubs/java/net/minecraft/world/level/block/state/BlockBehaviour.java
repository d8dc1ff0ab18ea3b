package net.minecraft.world.level.block.state;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;

/** Stand-in for BlockBehaviour, which cannot be had here. */
public abstract class BlockBehaviour {
  final Properties properties;

  protected BlockBehaviour(Properties properties) { this.properties = properties; }

  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
    return InteractionResult.PASS;
  }

  protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player,
      InteractionHand hand, BlockHitResult hitResult) {
    return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
  }

  /**
   * Always empty in this stub, unlike Minecraft, which rolls the block's loot table.
   */
  protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return List.of(); }

  public static class Properties {
    private ToIntFunction<BlockState> lightEmission = state -> 0;

    public static Properties of() { return new Properties(); }
    public Properties mapColor(MapColor color) { return this; }
    /**
     * Only the light level is kept; map colour, strength, sound and tool requirement are ignored
     * in this stub.
     */
    public Properties strength(float destroyTime, float explosionResistance) { return this; }
    public Properties sound(SoundType sound) { return this; }

    public Properties lightLevel(ToIntFunction<BlockState> lightEmission) {
      this.lightEmission = lightEmission;
      return this;
    }

    public Properties requiresCorrectToolForDrops() { return this; }
  }

  static int lightEmission(BlockBehaviour block, BlockState state) { return block.properties.lightEmission.applyAsInt(state); }
}
