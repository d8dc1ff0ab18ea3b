package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Stand-in for NeoForge's PacketDistributor, which cannot be had here: the server is in the same process. */
public final class PacketDistributor {
  private PacketDistributor() { }

  public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
    Player player = Minecraft.getInstance().gameMode.serverPlayer();
    PayloadRegistrar.receiveOnServer(payload, player);
    for (CustomPacketPayload other : payloads) { PayloadRegistrar.receiveOnServer(other, player); }
    if (player.containerMenu != null) { player.containerMenu.broadcastChanges(); }
  }
}
