package net.minecraft.world.level.block.state;

import java.util.List;
import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.phys.BlockHitResult;

/** Stand-in for Minecraft's BlockBehaviour, which cannot be had here; there are no loot tables, so a plain block drops nothing. */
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

  protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) { return List.of(); }

  public static class Properties {
    private ToIntFunction<BlockState> lightEmission = state -> 0;

    public static Properties of() { return new Properties(); }

    public Properties mapColor(MapColor color) { return this; }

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
