/*
 * Holds one int energy buffer with separate per-call caps on receiving and extracting, and runs
 * onChanged after every applied nonzero change.
 */
package au.velmeza.mekanismmassstorage.energy;

import net.neoforged.neoforge.energy.IEnergyStorage;

public final class MachineEnergyStorage implements IEnergyStorage {
    private final int capacity;
    private final int maxReceive;
    private final int maxExtract;
    private final Runnable onChanged;
    private int energy;

    public MachineEnergyStorage(int capacity, int maxReceive, int maxExtract, Runnable onChanged) {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
        this.onChanged = onChanged;
    }

    @Override
    public int receiveEnergy(int toReceive, boolean simulate) {
        // Takes the smallest of free space, receive cap and request. For example, capacity 1000,
        // energy 900, maxReceive 200 and a request of 500 give min(100, 200, 500) = 100. The outer
        // max turns a negative request into 0.
        int received = Math.max(0, Math.min(capacity - energy, Math.min(maxReceive, toReceive)));
        if (!simulate && received > 0) {
            energy += received;
            onChanged.run();
        }
        return received;
    }

    @Override
    public int extractEnergy(int toExtract, boolean simulate) {
        // Clamps the same way against stored energy. A simulated call reports the amount without
        // changing energy or running onChanged.
        int extracted = Math.max(0, Math.min(energy, Math.min(maxExtract, toExtract)));
        if (!simulate && extracted > 0) {
            energy -= extracted;
            onChanged.run();
        }
        return extracted;
    }

    @Override
    public int getEnergyStored() {
        return energy;
    }

    @Override
    public int getMaxEnergyStored() {
        return capacity;
    }

    @Override
    public boolean canExtract() {
        return maxExtract > 0;
    }

    @Override
    public boolean canReceive() {
        return maxReceive > 0;
    }

    public void setStoredEnergy(int energy) {
        // Clamped into 0..capacity and does not run onChanged.
        this.energy = Math.max(0, Math.min(capacity, energy));
    }
}
