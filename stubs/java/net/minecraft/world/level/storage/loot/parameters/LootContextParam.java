package net.minecraft.world.level.storage.loot.parameters;

/** Stand-in for LootContextParam, which cannot be had here. */
public final class LootContextParam<T> {
}
