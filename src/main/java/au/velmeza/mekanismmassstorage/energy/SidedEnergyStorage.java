/*
 * Wraps an energy storage so that transfers through one face follow that face's SideMode. The mode
 * is read from the supplier on every call, so later mode changes take effect without rebuilding
 * the wrapper. Stored and maximum amounts pass through whatever the mode.
 */
package au.velmeza.mekanismmassstorage.energy;

import au.velmeza.mekanismmassstorage.io.SideMode;

import java.util.function.Supplier;

import net.neoforged.neoforge.energy.IEnergyStorage;

/** Limits a storage to what one face's side mode allows. */
public final class SidedEnergyStorage implements IEnergyStorage {
    private final IEnergyStorage storage;
    private final Supplier<SideMode> mode;

    public SidedEnergyStorage(IEnergyStorage storage, Supplier<SideMode> mode) {
        this.storage = storage;
        this.mode = mode;
    }

    @Override
    public int receiveEnergy(int toReceive, boolean simulate) {
        // A blocked direction returns 0 without touching the backing storage, even when
        // simulating.
        return mode.get().allowsEnergyReceive() ? storage.receiveEnergy(toReceive, simulate) : 0;
    }

    @Override
    public int extractEnergy(int toExtract, boolean simulate) {
        return mode.get().allowsEnergyExtract() ? storage.extractEnergy(toExtract, simulate) : 0;
    }

    @Override
    public int getEnergyStored() {
        return storage.getEnergyStored();
    }

    @Override
    public int getMaxEnergyStored() {
        return storage.getMaxEnergyStored();
    }

    @Override
    public boolean canExtract() {
        // Both the mode and the backing storage must allow it, so a storage built with maxExtract
        // 0 cannot be extracted from on any side.
        return mode.get().allowsEnergyExtract() && storage.canExtract();
    }

    @Override
    public boolean canReceive() {
        return mode.get().allowsEnergyReceive() && storage.canReceive();
    }
}
