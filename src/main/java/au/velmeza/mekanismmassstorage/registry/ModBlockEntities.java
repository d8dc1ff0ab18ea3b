/*
 * Registers one block entity type that creates MassStorageBlockEntity instances and is valid on
 * all four tier blocks from ModBlocks, so every tier shares the same entity class. The type is
 * built lazily when the registry event fires, which only happens once register has attached the
 * deferred register to the mod bus.
 */
package au.velmeza.mekanismmassstorage.registry;

import au.velmeza.mekanismmassstorage.blockentity.MassStorageBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Block entity type registry for the mass-storage block. A single BE type
 * binds to all four mass-storage blocks.
 */
public final class ModBlockEntities {

    private ModBlockEntities() {}

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "mekanism_mass_storage");

    /**
     * The block holders are resolved inside the supplier, so this relies on blocks being
     * registered before block entity types; build(null) attaches no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MassStorageBlockEntity>>
            MASS_STORAGE = BLOCK_ENTITIES.register("mass_storage",
                    () -> BlockEntityType.Builder.of(MassStorageBlockEntity::new,
                            ModBlocks.BASIC_MASS_STORAGE.get(),
                            ModBlocks.ADVANCED_MASS_STORAGE.get(),
                            ModBlocks.ELITE_MASS_STORAGE.get(),
                            ModBlocks.ULTIMATE_MASS_STORAGE.get()
                    ).build(null)
            );

    public static void register(IEventBus modBus) {
        BLOCK_ENTITIES.register(modBus);
    }
}
