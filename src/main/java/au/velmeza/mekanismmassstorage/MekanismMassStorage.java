/*
 * Mod entry point: the constructor registers two config files, hands the mod event bus to each
 * registry helper, and subscribes the capability, payload and crafting listeners. The capability
 * hook then lets other blocks reach each mass storage block entity's items and energy. Picking the
 * right handler for a given face is left to the block entity's own getters.
 */
package au.velmeza.mekanismmassstorage;

import au.velmeza.mekanismmassstorage.config.MassStorageConfig;
import au.velmeza.mekanismmassstorage.event.ModCraftingEvents;
import au.velmeza.mekanismmassstorage.network.ModNetworking;
import au.velmeza.mekanismmassstorage.registry.ModBlockEntities;
import au.velmeza.mekanismmassstorage.registry.ModBlocks;
import au.velmeza.mekanismmassstorage.registry.ModCreativeTabs;
import au.velmeza.mekanismmassstorage.registry.ModIngredients;
import au.velmeza.mekanismmassstorage.registry.ModItems;
import au.velmeza.mekanismmassstorage.registry.ModMenus;
import au.velmeza.mekanismmassstorage.registry.ModRecipes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;

@Mod(MekanismMassStorage.MOD_ID)
public final class MekanismMassStorage {
    public static final String MOD_ID = "mekanism_mass_storage";

    public MekanismMassStorage(IEventBus modBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.STARTUP, MassStorageConfig.STARTUP_SPEC, "mekanism-mass-storage-startup.toml");
        container.registerConfig(ModConfig.Type.SERVER, MassStorageConfig.SERVER_SPEC, "mekanism-mass-storage-server.toml");

        // Each helper gets the same mod bus, so its entries are registered when that bus fires its
        // registration events.
        ModBlocks.register(modBus);
        ModItems.register(modBus);
        ModCreativeTabs.register(modBus);
        ModIngredients.register(modBus);
        ModBlockEntities.register(modBus);
        ModMenus.register(modBus);
        ModRecipes.register(modBus);
        // The capability listener calls ModBlockEntities.MASS_STORAGE.get(), which depends on the
        // block entity type being registered through ModBlockEntities.register above.
        modBus.addListener(this::registerCapabilities);
        modBus.addListener(ModNetworking::registerPayloads);
        // Crafting events fire on the game-wide NeoForge bus rather than the mod bus, so this
        // listener is attached there.
        NeoForge.EVENT_BUS.addListener(ModCraftingEvents::onItemCrafted);
    }

    private void registerCapabilities(RegisterCapabilitiesEvent event) {
        // Item access: a null side yields the whole unfiltered inventory, while a face yields that
        // face's wrapper, which is governed by its side mode.
        event.registerBlockEntity(
                Capabilities.ItemHandler.BLOCK,
                ModBlockEntities.MASS_STORAGE.get(),
                (blockEntity, side) -> blockEntity.getAutomationInventory(side)
        );
        // Energy access follows the same rule: null gives the raw storage and a face gives its
        // side-mode wrapper.
        event.registerBlockEntity(
                Capabilities.EnergyStorage.BLOCK,
                ModBlockEntities.MASS_STORAGE.get(),
                (blockEntity, side) -> blockEntity.getEnergyStorage(side)
        );
    }
}
