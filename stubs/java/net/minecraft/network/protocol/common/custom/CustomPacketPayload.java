package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.*;

/** Stand-in for CustomPacketPayload, which cannot be had here. */
public interface CustomPacketPayload {
  Type<? extends CustomPacketPayload> type();

  record Type<T extends CustomPacketPayload>(ResourceLocation id) {
  }
}
