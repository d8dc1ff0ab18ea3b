/*
 * Registers one MassStorageBlockItem per tier, each under the same id as its block in ModBlocks so
 * item and block share a name. Every item is given both its block and the matching StorageTier, so
 * the tier travels with the item itself. Construction is deferred to the item registry event,
 * which runs after blocks are registered, so the block get() calls inside the suppliers resolve.
 */
package au.velmeza.mekanismmassstorage.registry;

import au.velmeza.mekanismmassstorage.StorageTier;
import au.velmeza.mekanismmassstorage.item.MassStorageBlockItem;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Block-item registry. One {@link MassStorageBlockItem} per tier.
 */
public final class ModItems {

    private ModItems() {}

    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("mekanism_mass_storage");

    /**
     * Item.Properties is left at its defaults here for every tier.
     */
    public static final DeferredItem<MassStorageBlockItem> BASIC_MASS_STORAGE =
            ITEMS.register("basic_mass_storage_unit",
                    () -> new MassStorageBlockItem(
                            ModBlocks.BASIC_MASS_STORAGE.get(),
                            StorageTier.BASIC,
                            new Item.Properties()));

    public static final DeferredItem<MassStorageBlockItem> ADVANCED_MASS_STORAGE =
            ITEMS.register("advanced_mass_storage_unit",
                    () -> new MassStorageBlockItem(
                            ModBlocks.ADVANCED_MASS_STORAGE.get(),
                            StorageTier.ADVANCED,
                            new Item.Properties()));

    public static final DeferredItem<MassStorageBlockItem> ELITE_MASS_STORAGE =
            ITEMS.register("elite_mass_storage_unit",
                    () -> new MassStorageBlockItem(
                            ModBlocks.ELITE_MASS_STORAGE.get(),
                            StorageTier.ELITE,
                            new Item.Properties()));

    public static final DeferredItem<MassStorageBlockItem> ULTIMATE_MASS_STORAGE =
            ITEMS.register("ultimate_mass_storage_unit",
                    () -> new MassStorageBlockItem(
                            ModBlocks.ULTIMATE_MASS_STORAGE.get(),
                            StorageTier.ULTIMATE,
                            new Item.Properties()));

    /**
     * Must be called on the mod event bus during mod setup; without it no item holder in this
     * class resolves and the creative tab cannot fetch its items.
     */
    public static void register(IEventBus modBus) {
        ITEMS.register(modBus);
    }
}
