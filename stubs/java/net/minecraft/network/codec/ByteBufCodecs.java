package net.minecraft.network.codec;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.network.RegistryFriendlyByteBuf;

/** Stand-in for Minecraft's ByteBufCodecs, which cannot be had here. */
public final class ByteBufCodecs {
  public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
    @Override
    public Integer decode(ByteBuf buffer) {
      int value = 0;
      for (int shift = 0; ; shift += 7) {
        byte b = buffer.readByte();
        value |= (b & 0x7F) << shift;
        if ((b & 0x80) == 0) { return value; }
      }
    }

    @Override
    public void encode(ByteBuf buffer, Integer value) {
      int rest = value;
      while ((rest & ~0x7F) != 0) {
        buffer.writeByte(rest & 0x7F | 0x80);
        rest >>>= 7;
      }
      buffer.writeByte(rest);
    }
  };

  public static final StreamCodec<ByteBuf, String> STRING_UTF8 = new StreamCodec<>() {
    @Override
    public String decode(ByteBuf buffer) {
      byte[] bytes = new byte[VAR_INT.decode(buffer)];
      buffer.readBytes(bytes);
      return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void encode(ByteBuf buffer, String value) {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      VAR_INT.encode(buffer, bytes.length);
      buffer.writeBytes(bytes);
    }
  };

  private ByteBufCodecs() { }

  /** No packet of the stand-in carries NBT; the codec is kept for its type. */
  public static <T> StreamCodec<RegistryFriendlyByteBuf, T> fromCodecWithRegistries(Codec<T> codec) {
    return null;
  }
}
