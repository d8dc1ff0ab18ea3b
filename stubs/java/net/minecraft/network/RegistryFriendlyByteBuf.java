package net.minecraft.network;

import io.netty.buffer.*;

/** Stand-in for RegistryFriendlyByteBuf, which cannot be had here. */
public class RegistryFriendlyByteBuf extends UnpooledHeapByteBuf {
  public RegistryFriendlyByteBuf() { super(ByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
}
