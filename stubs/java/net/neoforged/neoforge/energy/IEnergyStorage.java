package net.neoforged.neoforge.energy;

/** Stand-in for IEnergyStorage, which cannot be had here. */
public interface IEnergyStorage {
  int receiveEnergy(int toReceive, boolean simulate);

  int extractEnergy(int toExtract, boolean simulate);

  int getEnergyStored();

  int getMaxEnergyStored();

  boolean canExtract();

  boolean canReceive();
}
