/*
 * Registers one creative tab whose icon and contents come from ModItems. The item holders are read
 * inside the icon supplier and the displayItems callback, so the lookups happen only when the tab
 * is shown, after item registration, rather than when this class loads.
 */
package au.velmeza.mekanismmassstorage.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Single creative tab holding all four mass-storage block items, ordered by
 * tier (Basic → Ultimate).
 */
public final class ModCreativeTabs {

    private ModCreativeTabs() {}

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "mekanism_mass_storage");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN =
            CREATIVE_TABS.register("main", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.mekanism_mass_storage.main"))
                    .icon(() -> new ItemStack(ModItems.ULTIMATE_MASS_STORAGE.get()))
                    .displayItems((parameters, output) -> {
                        // Call order sets the display order in the tab, Basic first and Ultimate
                        // last; a tier left out here would not appear in the tab at all.
                        output.accept(ModItems.BASIC_MASS_STORAGE.get());
                        output.accept(ModItems.ADVANCED_MASS_STORAGE.get());
                        output.accept(ModItems.ELITE_MASS_STORAGE.get());
                        output.accept(ModItems.ULTIMATE_MASS_STORAGE.get());
                    })
                    .build());

    public static void register(IEventBus modBus) {
        CREATIVE_TABS.register(modBus);
    }
}
