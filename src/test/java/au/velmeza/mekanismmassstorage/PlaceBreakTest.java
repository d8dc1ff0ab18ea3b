/*
 * Places each tier and reads its slot count and light level, with basic glow set to 0 by config.
 * It then breaks a configured elite unit holding items and FE, checks the dropped item's tooltip
 * and energy bar, and places it again to see inventory, energy and side config survive.
 * Configurator sounds stop once machineSounds is off.
 */
package au.velmeza.mekanismmassstorage;

import static org.junit.jupiter.api.Assertions.*;

import example.ExampleHost;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.*;

class PlaceBreakTest extends TestGames {
    @Test
    void placeBreakAndConfigure() throws Exception {
        var level = load("[tiers.elite]\nenergyCapacity = 123456", "[glow]\nbasicGlowLightLevel = 0").level();
        var got = "";
        for (var t : StorageTier.values()) {
            place(unit(t), new BlockPos(t.ordinal(), 1, 0));
            got += be.getInventory().getSlots() + " " + level.getBlockState(be.getBlockPos()).getLightEmission() + ", ";
        }
        configure();
        // Lands in the elite unit that configure() just placed at (5, 1, 0), since place() updates
        // be.
        put("diamond 40", 7);
        be.getEnergyStorage(null).receiveEnergy(80_000, false);
        level.destroyBlock(be.getBlockPos(), true);
        var drop = level.droppedItems.get(0);
        var item = drop.getItem();
        var lines = new ArrayList<Component>();
        item.appendHoverText(drop, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        got += lines.stream().map(Component::getString).toList().containsAll(List.of("ELITE TIER", "4,800 slots  •  80 pages",
                "123,456 FE capacity", "Stored FE: 80,000 / 123,456", "Retains inventory + FE + side config when broken"))
                + " " + item.isBarVisible(drop) + " " + item.getBarWidth(drop);
        place(drop, new BlockPos(9, 1, 0));
        var fe = be.getEnergyStorage(null);
        got += " " + be.getInventory().getStackInSlot(7).getCount() + " " + fe.getEnergyStored() + "/" + fe.getMaxEnergyStored() + " "
                + be.getSideMode(Direction.UP) + " " + level.playedSounds.size();
        // Loading again gives a new level, so the sound count starts from 0.
        load("[general]\nmachineSounds = false", "");
        configure();
        got += " " + be.getSideMode(Direction.UP) + " " + game.level().playedSounds.size();
        assertEquals("1200 0, 2400 9, 4800 12, 19200 15, true true 8 40 80000/123456 DISABLED 3 DISABLED 0", got);
    }

    /**
     * Places an elite unit and uses the configurator on its top face three times: once plainly,
     * then twice sneaking. The test expects UP to end DISABLED.
     */
    void configure() {
        var pos = new BlockPos(5, 1, 0);
        place(unit(StorageTier.ELITE), pos);
        var p = game.player();
        p.getInventory().setItem(0, stack("mekanism:configurator", 1));
        for (int i = 0; i < 3; i++) {
            ExampleHost.use(p, pos, Direction.UP);
            p.setShiftKeyDown(true);
        }
    }
}
