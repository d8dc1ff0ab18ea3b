package net.minecraft.sounds;

import net.minecraft.resources.*;

/** Stand-in for SoundEvent, which cannot be had here. */
public record SoundEvent(ResourceLocation location) {
}
