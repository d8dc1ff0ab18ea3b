/*
 * Registers the single menu type for mass storage; its MenuSupplier builds MassStorageMenu from
 * only a container id and the player inventory, the form used when a client opens a menu sent from
 * the server.
 */
package au.velmeza.mekanismmassstorage.registry;

import au.velmeza.mekanismmassstorage.menu.MassStorageMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Menu-type registry. The mass-storage menu is built from a plain
 * {@link net.minecraft.world.inventory.MenuType.MenuSupplier} with the
 * default feature flags.
 */
public final class ModMenus {

    private ModMenus() {}

    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "mekanism_mass_storage");

    public static final DeferredHolder<MenuType<?>, MenuType<MassStorageMenu>>
            MASS_STORAGE = MENUS.register("mass_storage",
                    () -> new MenuType<>(MassStorageMenu::new, FeatureFlags.DEFAULT_FLAGS));

    public static void register(IEventBus modBus) {
        MENUS.register(modBus);
    }
}
