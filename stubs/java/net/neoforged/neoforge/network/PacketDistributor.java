package net.neoforged.neoforge.network;

import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.registration.*;

/** Stand-in for PacketDistributor, which cannot be had here. */
public final class PacketDistributor {
  /**
   * Hands each payload at once to the local server player, not over a network as NeoForge does.
   */
  public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
    Player player = Minecraft.getInstance().gameMode.serverPlayer();
    PayloadRegistrar.receiveOnServer(payload, player);
    for (CustomPacketPayload other : payloads) { PayloadRegistrar.receiveOnServer(other, player); }
    if (player.containerMenu != null) { player.containerMenu.broadcastChanges(); }
  }
}
