package net.minecraft.world.flag;

/** Stand-in for Minecraft's FeatureFlagSet, which cannot be had here. */
public final class FeatureFlagSet {
}
