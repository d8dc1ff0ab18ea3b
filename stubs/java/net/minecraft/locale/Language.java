package net.minecraft.locale;

import com.google.gson.*;
import com.google.gson.reflect.*;

import java.io.*;
import java.nio.charset.*;
import java.util.*;

/** Stand-in for Language, which cannot be had here. */
public final class Language {
  private static final Map<String, String> TRANSLATIONS = new HashMap<>();

  public static void load(String namespace) {
    // Only the classpath en_us file is read here; Minecraft loads the selected language through
    // resource packs.
    try (InputStream in = Language.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json")) {
      if (in != null) {
        TRANSLATIONS.putAll(new Gson().<Map<String, String>>fromJson(
            new InputStreamReader(in, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() { }.getType()));
      }
    } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  public static String getOrDefault(String key) { return TRANSLATIONS.getOrDefault(key, key); }
}
