package net.neoforged.neoforge.network.handling;

import net.minecraft.world.entity.player.*;

/** Stand-in for IPayloadContext, which cannot be had here. */
public interface IPayloadContext {
  Player player();

  void enqueueWork(Runnable work);
}
