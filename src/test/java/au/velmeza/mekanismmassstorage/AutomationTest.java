/*
 * Checks that each face's side mode gates the item and energy capabilities. DOWN, UP, NORTH, SOUTH
 * and WEST get the five listed modes, EAST keeps its default, and the null side reaches
 * everything.
 */
package au.velmeza.mekanismmassstorage;

import static net.minecraft.core.Direction.*;
import static net.neoforged.neoforge.capabilities.Capabilities.*;
import static org.junit.jupiter.api.Assertions.*;

import au.velmeza.mekanismmassstorage.io.*;
import net.minecraft.core.*;
import org.junit.jupiter.api.*;

class AutomationTest extends TestGames {
    @Test
    void facesFollowTheirModes() throws Exception {
        var level = load("[tiers.basic]\nenergyCapacity = 100000", "").level();
        var pos = new BlockPos(0, 1, 0);
        place(unit(StorageTier.BASIC), pos);
        var i = 0;
        for (var mode : "ITEM_INPUT ITEM_OUTPUT ENERGY_INPUT ENERGY_OUTPUT DISABLED".split(" ")) {
            be.setSideMode(values()[i++], SideMode.valueOf(mode));
        }
        var got = "";
        for (i = 0; i < 6; i++) {
            // Each 30,000 FE offer is capped at 20,000, so five calls fill the configured 100,000
            // and the sixth receives 0.
            got += be.getEnergyStorage(null).receiveEnergy(30_000, false) + " ";
        }
        open(pos);
        got += clientMenu().getEnergyStored() + " ";
        // per face: items in/out, FE out/in
        for (var d : new Direction[] {DOWN, UP, SOUTH, NORTH, WEST, null}) {
            var inv = level.getCapability(ItemHandler.BLOCK, pos, d);
            var fe = level.getCapability(EnergyStorage.BLOCK, pos, d);
            got += (inv.insertItem(0, stack("diamond", 9), false).isEmpty() ? "i" : "-") + (inv.extractItem(0, 1, false).isEmpty() ? "-" : "o")
                    + fe.extractEnergy(30_000, false) + "/" + fe.receiveEnergy(30_000, false) + " ";
        }
        // Per face: SOUTH (energy output) gives 20,000 and takes nothing, NORTH (energy input)
        // only takes, WEST (disabled) does neither, and null does all four.
        assertEquals("20000 20000 20000 20000 20000 0 100000 i-0/0 -o0/0 --20000/0 --0/20000 --0/0 io20000/20000 ", got);
    }
}
