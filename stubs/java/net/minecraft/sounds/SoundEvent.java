package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** Stand-in for Minecraft's SoundEvent, which cannot be had here. */
public record SoundEvent(ResourceLocation location) {
}
