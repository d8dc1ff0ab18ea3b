package net.minecraft.sounds;

import net.minecraft.resources.*;

/** Stand-in for SoundEvents, which cannot be had here. */
public final class SoundEvents {
  public static final SoundEvent BEACON_ACTIVATE = new SoundEvent(ResourceLocation.withDefaultNamespace("block.beacon.activate"));
  public static final SoundEvent LEVER_CLICK = new SoundEvent(ResourceLocation.withDefaultNamespace("block.lever.click"));
}
