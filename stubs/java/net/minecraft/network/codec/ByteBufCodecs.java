package net.minecraft.network.codec;

import com.mojang.serialization.*;

import io.netty.buffer.*;

import java.nio.charset.*;

import net.minecraft.network.*;

/** Stand-in for ByteBufCodecs, which cannot be had here. */
public final class ByteBufCodecs {
  public static final StreamCodec<ByteBuf, Integer> VAR_INT = new StreamCodec<>() {
    @Override
    public Integer decode(ByteBuf buffer) {
      // Reads without the five-byte limit that Minecraft's VarInt reader enforces by throwing.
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
    public String decode(ByteBuf buffer) { return buffer.readCharSequence(VAR_INT.decode(buffer), StandardCharsets.UTF_8).toString(); }

    @Override
    public void encode(ByteBuf buffer, String value) {
      byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
      VAR_INT.encode(buffer, bytes.length);
      buffer.writeBytes(bytes);
    }
  };

  // No packet of the stand-in carries NBT.
  public static <T> StreamCodec<RegistryFriendlyByteBuf, T> fromCodecWithRegistries(Codec<T> codec) { return null; }
}
