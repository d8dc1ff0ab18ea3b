package au.velmeza.mekanismmassstorage;

import au.velmeza.mekanismmassstorage.blockentity.MassStorageBlockEntity;
import au.velmeza.mekanismmassstorage.client.MassStorageScreen;
import au.velmeza.mekanismmassstorage.menu.MassStorageMenu;
import au.velmeza.mekanismmassstorage.registry.ModItems;

import example.ExampleHost;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

/** Loads the mod through the example host with the given config files, and places and opens units as a player would. */
final class TestGames {
    private TestGames() {
    }

    static ExampleHost.Game load(Path configDir, String serverToml, String startupToml) throws Exception {
        Files.writeString(configDir.resolve("mekanism-mass-storage-server.toml"), serverToml);
        Files.writeString(configDir.resolve("mekanism-mass-storage-startup.toml"), startupToml);
        return ExampleHost.load(configDir);
    }

    static ExampleHost.Game load(Path configDir) throws Exception {
        return ExampleHost.load(configDir);
    }

    static ItemStack unit(StorageTier tier) {
        return new ItemStack(switch (tier) {
            case BASIC -> ModItems.BASIC_MASS_STORAGE.get();
            case ADVANCED -> ModItems.ADVANCED_MASS_STORAGE.get();
            case ELITE -> ModItems.ELITE_MASS_STORAGE.get();
            case ULTIMATE -> ModItems.ULTIMATE_MASS_STORAGE.get();
        });
    }

    static MassStorageBlockEntity place(ExampleHost.Game game, ItemStack unit, BlockPos pos) {
        ((BlockItem) unit.getItem()).place(game.level(), pos, unit);
        return (MassStorageBlockEntity) game.level().getBlockEntity(pos);
    }

    /** Uses the unit with an empty hand; gives the server menu, while the client has its own menu and screen. */
    static MassStorageMenu open(ExampleHost.Game game, BlockPos pos) {
        ExampleHost.use(game.player(), pos, Direction.NORTH);
        return (MassStorageMenu) game.player().containerMenu;
    }

    static MassStorageMenu clientMenu(ExampleHost.Game game) {
        return (MassStorageMenu) game.clientPlayer().containerMenu;
    }

    static MassStorageScreen screen() {
        return (MassStorageScreen) Minecraft.getInstance().screen;
    }
}
