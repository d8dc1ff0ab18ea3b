package net.minecraft.world.flag;

/** Stand-in for FeatureFlagSet, which cannot be had here. */
public final class FeatureFlagSet {
}
