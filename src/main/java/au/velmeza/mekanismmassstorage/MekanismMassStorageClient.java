/*
 * Client-only entry point that gives the mod a config screen built by NeoForge and links the mass
 * storage menu type to MassStorageScreen.
 */
package au.velmeza.mekanismmassstorage;

import au.velmeza.mekanismmassstorage.client.MassStorageScreen;
import au.velmeza.mekanismmassstorage.registry.ModMenus;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, which has no GUI classes.
 */
@Mod(value = MekanismMassStorage.MOD_ID, dist = Dist.CLIENT)
@EventBusSubscriber(modid = MekanismMassStorage.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class MekanismMassStorageClient {
    public MekanismMassStorageClient(ModContainer container) {
        // NeoForge calls ConfigurationScreen::new to build the mod's config screen from the mods
        // list.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void registerScreens(RegisterMenuScreensEvent event) {
        // Each time this menu opens on the client, the factory builds a new MassStorageScreen for
        // it.
        event.register(
                ModMenus.MASS_STORAGE.get(),
                (menu, playerInventory, title) -> new MassStorageScreen(menu, playerInventory, title)
        );
    }
}
