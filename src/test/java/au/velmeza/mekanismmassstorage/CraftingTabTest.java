/*
 * Drives the crafting tab through button id 10 and the grid slots 97 to 105. It crafts a basic
 * unit with storage refill, upgrades two filled units into an advanced one, checks a recipe turned
 * off by config, and opens the anvil and smithing menus.
 */
package au.velmeza.mekanismmassstorage;

import static org.junit.jupiter.api.Assertions.*;

import java.util.stream.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.inventory.*;
import org.junit.jupiter.api.*;

class CraftingTabTest extends TestGames {
    /**
     * Nine "id count" pairs in grid order; LoadTest expects the same inputs for the basic unit's
     * recipe.
     */
    static final String GRID = "nether_star 1 mekanism:steel_casing 32 nether_star 1 diamond 64 chest 64 diamond 64 nether_star 1 "
            + "mekanism:steel_casing 32 nether_star 1";

    @BeforeEach
    void setUp() throws Exception {
        load();
        placeBasic();
    }

    AbstractContainerMenu craftingTab(String grid) {
        var menu = open(POS);
        click(10);
        IntStream.range(0, 9).forEach(i -> menu.getSlot(97 + i).set(stacks(grid)[i]));
        return menu;
    }

    @Test
    void craftsBasic() {
        // Puts the same nine stacks into storage slots 0 to 8, so the refill after the craft
        // empties them.
        put(GRID, 0, 1, 2, 3, 4, 5, 6, 7, 8);
        var menu = craftingTab(GRID);
        var basic = unit(StorageTier.BASIC).getItem();
        var p = game.player();
        assertTrue(clientMenu().getSlot(96).getItem().is(basic));
        menu.clicked(96, 0, ClickType.PICKUP, p);
        assertTrue(menu.getCarried().is(basic));
        // The result slot still shows a unit after it is taken, because the grid was refilled from
        // storage.
        assertTrue(menu.getSlot(96).getItem().is(basic));
        assertTrue(IntStream.range(0, 9).allMatch(i -> be.getInventory().getStackInSlot(i).isEmpty()));
        assertTrue(game.level().playedSounds.contains(SoundEvents.BEACON_ACTIVATE));
        p.closeContainer();
        // The 260 grid items (1 + 32 + 1 + 64 + 64 + 64 + 1 + 32 + 1) come back on close, plus the
        // carried unit: 261.
        assertEquals(261, p.getInventory().items.stream().mapToInt(s -> s.getCount()).sum());
    }

    @Test
    void advancedUpgrade() {
        for (int u = 0; u < 2; u++) {
            // Unit u gets five items in slot 3u and 1000 + u FE, then is broken so it drops.
            put(u == 0 ? "diamond 5" : "chest 5", 3 * u);
            be.getEnergyStorage(null).receiveEnergy(1000 + u, false);
            game.level().destroyBlock(POS, true);
            placeBasic();
        }
        var menu = craftingTab("air 0 mekanism:alloy_reinforced 32 air 0 mekanism:advanced_control_circuit 64 mekanism:steel_casing 64 "
                + "mekanism:advanced_control_circuit 64 mekanism:alloy_infused 32 mekanism:alloy_reinforced 32 mekanism:alloy_infused 32");
        menu.getSlot(97).set(game.level().droppedItems.get(0));
        menu.getSlot(99).set(game.level().droppedItems.get(1));
        menu.clicked(96, 0, ClickType.PICKUP, game.player());
        place(menu.getCarried(), new BlockPos(1, 1, 2));
        assertEquals(StorageTier.ADVANCED, be.getTier());
        // The second unit's slot 3 lands at 1203, behind the first unit's 1200 basic slots, and
        // the energies add to 1000 + 1001 = 2001.
        assertEquals("diamond5 chest5", stored(0, 1203));
        assertEquals(2001, be.getEnergyStorage(null).getEnergyStored());
    }

    @Test
    void disabledRecipe() throws Exception {
        load("[tiers.basic]\nrecipeEnabled = false\n", "");
        placeBasic();
        assertTrue(craftingTab(GRID).getSlot(96).getItem().isEmpty());
    }

    @Test
    void anvilAndSmithing() {
        var p = game.player();
        for (int id = 11; id <= 12; id++) {
            open(POS);
            click(id);
            assertEquals(id == 11 ? MenuType.ANVIL : MenuType.SMITHING, p.containerMenu.getType());
            assertTrue(p.containerMenu.stillValid(p));
        }
    }
}
