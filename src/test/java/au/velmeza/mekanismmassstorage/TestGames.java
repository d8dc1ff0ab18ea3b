/*
 * Shared test fixture built on ExampleHost. It writes config files, loads a game, places units,
 * fills and reads the unit's inventory through "id count" strings, and reaches the server and
 * client menus and screen.
 */
package au.velmeza.mekanismmassstorage;

import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

import au.velmeza.mekanismmassstorage.blockentity.*;
import au.velmeza.mekanismmassstorage.client.*;
import au.velmeza.mekanismmassstorage.menu.*;
import example.ExampleHost;
import java.nio.file.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.io.*;

abstract class TestGames {
    static final BlockPos POS = new BlockPos(0, 1, 2);
    @TempDir Path dir;
    ExampleHost.Game game;
    MassStorageBlockEntity be; // set by place()

    ExampleHost.Game load(String... toml) throws Exception {
        for (var i = 0; i < toml.length; i++) {
            // The first string becomes the server config and the second the startup config.
            // Configs left unwritten keep their defaults.
            Files.writeString(dir.resolve("mekanism-mass-storage-" + (i == 0 ? "server" : "startup") + ".toml"), toml[i]);
        }
        return game = ExampleHost.load(dir);
    }

    static ItemStack stack(String id, int count) {
        return new ItemStack(ITEM.get(ResourceLocation.parse(id)), count);
    }

    static ItemStack unit(StorageTier t) {
        return stack("mekanism_mass_storage:" + t.blockId(), 1);
    }

    static ItemStack[] stacks(String spec) {
        var p = spec.split(" ");
        // Reads "id count" pairs, so "diamond 3 chest 1" gives two stacks; a lone trailing token
        // is ignored.
        return IntStream.range(0, p.length / 2).mapToObj(i -> stack(p[2 * i], Integer.parseInt(p[2 * i + 1]))).toArray(ItemStack[]::new);
    }

    static String names(Stream<ItemStack> items) {
        return items.map(s -> ITEM.getKey(s.getItem()).getPath() + s.getCount()).collect(Collectors.joining(" "));
    }

    void place(ItemStack unit, BlockPos pos) {
        ((BlockItem) unit.getItem()).place(game.level(), pos, unit);
        be = (MassStorageBlockEntity) game.level().getBlockEntity(pos);
    }

    void placeBasic() {
        place(unit(StorageTier.BASIC), POS);
    }

    void put(String spec, int... slots) {
        // Reparses the spec for each slot, so each slot gets its own fresh stack; slots[i] takes
        // the i-th pair.
        IntStream.range(0, slots.length).forEach(i -> be.getInventory().setStackInSlot(slots[i], stacks(spec)[i]));
    }

    String stored(int... slots) {
        return names(IntStream.of(slots).mapToObj(be.getInventory()::getStackInSlot));
    }

    MassStorageMenu open(BlockPos pos) {
        // Uses the block from its north face with the player's main hand, then returns the
        // server-side menu that opened.
        ExampleHost.use(game.player(), pos, Direction.NORTH);
        return (MassStorageMenu) game.player().containerMenu;
    }

    MassStorageMenu clientMenu() {
        return (MassStorageMenu) game.clientPlayer().containerMenu;
    }

    void click(int id) {
        // Sends the id as the client does, so clickMenuButton runs on the server menu.
        Minecraft.getInstance().gameMode.handleInventoryButtonClick(game.player().containerMenu.containerId, id);
    }

    static MassStorageScreen screen() {
        return (MassStorageScreen) Minecraft.getInstance().screen;
    }
}
