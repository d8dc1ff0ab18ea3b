/*
 * Registers the four tier variants of MassStorageBlock under ids ending in _unit, each told its
 * StorageTier at construction and given properties built for that tier. properties runs eagerly
 * while the class initialises, but each block is created by its factory only when the block
 * registry event runs. register must be handed the mod event bus before that event, or no holder
 * here resolves.
 */
package au.velmeza.mekanismmassstorage.registry;

import au.velmeza.mekanismmassstorage.StorageTier;
import au.velmeza.mekanismmassstorage.block.MassStorageBlock;
import au.velmeza.mekanismmassstorage.config.MassStorageConfig;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Central registry for the four mass-storage block variants. Each block
 * shares {@link MassStorageBlock} but is parameterised by {@link StorageTier}.
 */
public final class ModBlocks {

    private ModBlocks() {}

    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("mekanism_mass_storage");

    /** Shared base properties for all four tiers; light level comes from config per tier. */
    private static BlockBehaviour.Properties properties(StorageTier tier) {
        // Hardness 8 and blast resistance 12; the light function ignores the block state, so every
        // state of a tier gets the single level MassStorageConfig.glowLightLevel returns for that
        // tier. requiresCorrectToolForDrops means breaking without the right tool drops nothing.
        return BlockBehaviour.Properties.of()
                .mapColor(MapColor.METAL)
                .strength(8.0F, 12.0F)
                .sound(SoundType.METAL)
                .lightLevel(state -> MassStorageConfig.glowLightLevel(tier))
                .requiresCorrectToolForDrops();
    }

    /**
     * The props passed to each factory are the ones properties built for the same tier, so a
     * block's tier and the tier used for its light level match in all four entries.
     */
    public static final DeferredBlock<MassStorageBlock> BASIC_MASS_STORAGE =
            BLOCKS.registerBlock("basic_mass_storage_unit",
                    props -> new MassStorageBlock(props, StorageTier.BASIC),
                    properties(StorageTier.BASIC));

    public static final DeferredBlock<MassStorageBlock> ADVANCED_MASS_STORAGE =
            BLOCKS.registerBlock("advanced_mass_storage_unit",
                    props -> new MassStorageBlock(props, StorageTier.ADVANCED),
                    properties(StorageTier.ADVANCED));

    public static final DeferredBlock<MassStorageBlock> ELITE_MASS_STORAGE =
            BLOCKS.registerBlock("elite_mass_storage_unit",
                    props -> new MassStorageBlock(props, StorageTier.ELITE),
                    properties(StorageTier.ELITE));

    public static final DeferredBlock<MassStorageBlock> ULTIMATE_MASS_STORAGE =
            BLOCKS.registerBlock("ultimate_mass_storage_unit",
                    props -> new MassStorageBlock(props, StorageTier.ULTIMATE),
                    properties(StorageTier.ULTIMATE));

    public static void register(IEventBus modBus) {
        BLOCKS.register(modBus);
    }
}
