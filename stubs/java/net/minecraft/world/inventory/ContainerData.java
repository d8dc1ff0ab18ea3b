package net.minecraft.world.inventory;

/** Stand-in for ContainerData, which cannot be had here. */
public interface ContainerData {
  int get(int index);

  void set(int index, int value);

  int getCount();
}
