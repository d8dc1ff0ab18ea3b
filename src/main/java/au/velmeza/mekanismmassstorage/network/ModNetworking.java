/*
 * Registers the one client-to-server payload, a search query, under protocol version "1". The
 * handler applies the query to the sender's open MassStorageMenu on the main thread.
 */
package au.velmeza.mekanismmassstorage.network;

import au.velmeza.mekanismmassstorage.menu.MassStorageMenu;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public final class ModNetworking {
    private ModNetworking() {
    }

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        event.registrar("1").playToServer(MassStorageSearchPayload.TYPE, MassStorageSearchPayload.STREAM_CODEC,
                ModNetworking::handleSearch);
    }

    private static void handleSearch(MassStorageSearchPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            // The query is ignored unless the player still has that same menu open, so a query
            // sent just before closing or switching menus changes nothing.
            if (context.player().containerMenu instanceof MassStorageMenu menu
                    && menu.containerId == payload.containerId()) {
                menu.setSearchQuery(payload.query());
            }
        });
    }
}
