package net.minecraft.core.component;

import net.minecraft.world.item.component.*;

/** Stand-in for DataComponents, which cannot be had here. */
public final class DataComponents {
  public static final DataComponentType<CustomData> BLOCK_ENTITY_DATA = new DataComponentType<>("minecraft:block_entity_data");
}
