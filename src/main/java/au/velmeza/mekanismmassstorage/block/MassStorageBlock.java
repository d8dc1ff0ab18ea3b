/*
 * Defines the block of a tiered mass storage unit. It creates a MassStorageBlockEntity, opens that
 * entity's menu when used with an empty hand, and lets the item registered as
 * mekanism:configurator cycle the side mode of the clicked face, backwards while sneaking. When
 * broken it drops one item that carries the entity's saved data.
 */
package au.velmeza.mekanismmassstorage.block;

import au.velmeza.mekanismmassstorage.StorageTier;
import au.velmeza.mekanismmassstorage.blockentity.MassStorageBlockEntity;
import au.velmeza.mekanismmassstorage.config.MassStorageConfig;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;

public final class MassStorageBlock extends Block implements EntityBlock {
    /**
     * The configurator is matched by registry id rather than by item class, so the check needs
     * none of that mod's classes.
     */
    private static final ResourceLocation CONFIGURATOR = ResourceLocation.fromNamespaceAndPath("mekanism", "configurator");

    /**
     * Set at registration and only exposed through tier(); the block entity created below is not
     * given it.
     */
    private final StorageTier tier;

    public MassStorageBlock(BlockBehaviour.Properties properties, StorageTier tier) {
        super(properties);
        this.tier = tier;
    }

    public StorageTier tier() {
        return tier;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MassStorageBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hitResult) {
        // Only the server opens the menu. sidedSuccess gives SUCCESS on the client and CONSUME on
        // the server, so both sides report the click as handled.
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof MassStorageBlockEntity be) {
            player.openMenu(be);
        }
        return InteractionResult.sidedSuccess(level.isClientSide());
    }

    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hitResult) {
        // Any other item falls through to the default result, which lets the game go on to
        // useWithoutItem and open the menu.
        if (!CONFIGURATOR.equals(BuiltInRegistries.ITEM.getKey(stack.getItem()))) {
            return super.useItemOn(stack, state, level, pos, player, hand, hitResult);
        }
        if (!level.isClientSide() && level.getBlockEntity(pos) instanceof MassStorageBlockEntity be) {
            // The face that was hit picks which side's mode changes, so clicking the top face
            // cycles the top side.
            Direction face = hitResult.getDirection();
            if (player.isShiftKeyDown()) {
                be.cycleSideModeBackwards(face);
            } else {
                be.cycleSideMode(face);
            }
            if (MassStorageConfig.machineSounds()) {
                // A null player plays the click to everyone nearby, including the user, at volume
                // 0.3 and pitch 1.2.
                level.playSound(null, pos, SoundEvents.LEVER_CLICK, SoundSource.BLOCKS, 0.3F, 1.2F);
            }
        }
        // Success is returned on both sides even when no matching entity is found, so a
        // configurator click never goes on to open the menu.
        return ItemInteractionResult.sidedSuccess(level.isClientSide());
    }

    /** Drops the unit with its inventory, energy and side modes. */
    @Override
    protected List<ItemStack> getDrops(BlockState state, LootParams.Builder params) {
        ItemStack stack = new ItemStack(this);
        // If the loot context holds no such block entity, a plain item with no stored data drops.
        if (params.getOptionalParameter(LootContextParams.BLOCK_ENTITY) instanceof MassStorageBlockEntity be) {
            // saveCustomOnly writes only the entity's own fields, without its position or id.
            // setBlockEntityData stores them on the item under the entity's type, so placing the
            // item restores them.
            BlockItem.setBlockEntityData(stack, be.getType(), be.saveCustomOnly(params.getLevel().registryAccess()));
        }
        return List.of(stack);
    }
}
