package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft's Language, which cannot be had here: en_us.json files read from the classpath. */
public final class Language {
  private static final Map<String, String> TRANSLATIONS = new HashMap<>();

  private Language() { }

  public static void load(String namespace) {
    try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
      if (in != null) {
        TRANSLATIONS.putAll(new Gson().<Map<String, String>>fromJson(
            new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
      }
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public static String getOrDefault(String key) { return TRANSLATIONS.getOrDefault(key, key); }
}
