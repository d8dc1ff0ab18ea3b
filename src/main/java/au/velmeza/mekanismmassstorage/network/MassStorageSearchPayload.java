/*
 * Carries a container id and a search string as a custom network payload, with TYPE naming the
 * channel and STREAM_CODEC writing the id as a VarInt and then the query as UTF-8.
 */
package au.velmeza.mekanismmassstorage.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record MassStorageSearchPayload(int containerId, String query) implements CustomPacketPayload {
    public static final Type<MassStorageSearchPayload> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(
            "mekanism_mass_storage", "storage_search"));

    /**
     * The order of the pairs sets the wire layout, so containerId is read first, then query, and
     * both are passed to the constructor in that order.
     */
    public static final StreamCodec<ByteBuf, MassStorageSearchPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT,
            MassStorageSearchPayload::containerId,
            ByteBufCodecs.STRING_UTF8,
            MassStorageSearchPayload::query,
            MassStorageSearchPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
