package net.minecraft.world.flag;

/** Stand-in for FeatureFlags, which cannot be had here. */
public final class FeatureFlags {
  public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet();
}
