/*
 * Opens a basic unit's screen and presses its buttons by label. It checks paging, search
 * filtering, sorting, deposit-all, side config and hand moves against both the block entity's
 * inventory and the client menu's synced data.
 */
package au.velmeza.mekanismmassstorage;

import static net.minecraft.core.Direction.*;
import static net.minecraft.world.inventory.ClickType.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import org.junit.jupiter.api.*;

class StorageMenuTest extends TestGames {
    @BeforeEach
    void setUp() throws Exception {
        load();
        placeBasic();
        open(POS);
    }

    /**
     * Finds the first widget whose message text matches, or null if none does.
     */
    AbstractWidget button(String text) {
        return screen().children().stream().filter(w -> w.getMessage().getString().equals(text)).findFirst().orElse(null);
    }

    void press(String text) {
        ((Button) button(text)).onPress();
        screen().tick();
    }

    /**
     * Takes alternating action and expected pairs, running each action then comparing the read
     * value; the action is the failure message.
     */
    void check(Consumer<String> act, Supplier<?> read, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            act.accept(pairs[i]);
            assertEquals(pairs[i + 1], "" + read.get(), pairs[i]);
        }
    }

    @Test
    void opens() {
        var g = new GuiGraphics(360, 360);
        screen().render(g, 0, 0, 0);
        assertTrue(g.drawnText.containsAll(List.of("Basic Mass Storage Unit", "1,200 slots", "Page 1 / 20")));
        // Storage slots refuse a storage unit item.
        assertFalse(game.player().containerMenu.getSlot(0).mayPlace(unit(StorageTier.ELITE)));
    }

    @Test
    void movesByHandOnPage2() {
        var p = game.player();
        var menu = p.containerMenu;
        var inv = p.getInventory();
        press(">");
        inv.setItem(9, stack("diamond", 5));
        menu.clicked(60, 0, PICKUP, p);
        // On page 1, menu slot 3 is storage slot 63, and menu slot 60 is player inventory index 9.
        menu.clicked(3, 0, PICKUP, p);
        assertEquals("air0 diamond5 air0 air0", stored(3, 63) + " " + names(Stream.of(inv.getItem(9), menu.getCarried())));
        menu.clicked(3, 0, QUICK_MOVE, p);
        // Quick move from storage fills player slots from the end, so the diamonds reach hotbar
        // index 8.
        assertEquals("air0 diamond5", stored(63) + " " + names(Stream.of(inv.getItem(8))));
    }

    @Test
    void pages() {
        // From page 0: ">" gives 1, "+10" gives 11, ">|" gives 19, ">" stays at 19, "-10" gives 9,
        // "<" gives 8 and "|<" gives 0.
        check(this::press, () -> clientMenu().getPage(), "> 1 +10 11 >| 19 > 19 -10 9 < 8 |< 0".split(" "));
    }

    @Test
    void search() {
        put("diamond 3 chest 1 nether_star 1 mekanism:steel_casing 1 diamond 1", 0, 5, 70, 100, 130);
        var box = (EditBox) button("Search");
        var c = clientMenu();
        check(s -> {
            box.setValue("");
            box.insertText(s);
        }, () -> c.getResultCount() + "/" + c.getPageCount() + ": "
                + names(c.slots.subList(0, 60).stream().map(s -> s.getItem()).filter(i -> !i.isEmpty())), "diamond", "2/1: diamond3 diamond1",
                "minecraft:chest", "1/1: chest1", "@mekanism", "1/1: steel_casing1", "diamond chest", "0/1: ", "", "1200/20: diamond3 chest1");
    }

    @Test
    void sort() {
        put("chest 5 mekanism:steel_casing 2 diamond 64 nether_star 1", 0, 3, 10, 200);
        var byNameOrModDown = "nether_star1 diamond64 chest5 steel_casing2 air0";
        // "↑" turns on descending. "Sort: Name" moves to COUNT (64, 5, 2, 1), and "Sort: Count"
        // moves to MOD. "↓" then gives ascending MOD: the mekanism namespace first, then minecraft
        // paths in order.
        check(this::press, () -> stored(0, 1, 2, 3, 4), "↑", byNameOrModDown, "Sort: Name", "diamond64 chest5 steel_casing2 nether_star1 air0",
                "Sort: Count", byNameOrModDown, "↓", "steel_casing2 chest5 diamond64 nether_star1 air0");
        assertNotNull(button("Sort: Mod"));
    }

    @Test
    void depositAll() {
        var inv = game.player().getInventory();
        put("diamond 60", 5);
        inv.setItem(0, stack("diamond", 10));
        inv.setItem(20, stack("chest", 3));
        press("Deposit All");
        // Four diamonds top up slot 5 to 64, six go to slot 0, and the chests take the next empty
        // slot, 1.
        assertEquals("diamond6 chest3 air0 diamond64", stored(0, 1, 2, 5));
        IntStream.range(0, 1200).forEach(i -> put("chest 64", i));
        inv.setItem(0, stack("diamond", 10));
        press("Deposit All");
        assertEquals(10, inv.getItem(0).getCount());
    }

    @Test
    void sideConfig() {
        List.of("Side Config", "N: ALL", "N: ITEM IN", "U: ALL").forEach(this::press);
        // Each press advances the face's mode, ALL to ITEM_INPUT to ITEM_OUTPUT: NORTH was pressed
        // twice, UP once and SOUTH never.
        assertEquals("[ITEM_OUTPUT, ITEM_INPUT, ALL]", "" + Stream.of(NORTH, UP, SOUTH).map(clientMenu()::getSideMode).toList());
    }
}
