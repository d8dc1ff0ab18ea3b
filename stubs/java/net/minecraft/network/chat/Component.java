package net.minecraft.network.chat;

import net.minecraft.*;
import net.minecraft.locale.*;

/** Stand-in for Component, which cannot be had here. */
public class Component {
  private final String text;
  private final boolean translate;
  private ChatFormatting style;

  private Component(String text, boolean translate) {
    this.text = text;
    this.translate = translate;
  }

  public static Component literal(String text) { return new Component(text, false); }
  public static Component translatable(String key) { return new Component(key, true); }
  public static Component empty() { return literal(""); }

  public Component withStyle(ChatFormatting style) {
    this.style = style;
    return this;
  }

  /**
   * Only the last formatting applied is kept here, null if none, whereas Minecraft returns a
   * combined Style.
   */
  public ChatFormatting getStyle() { return style; }
  public String getString() { return translate ? Language.getOrDefault(text) : text; }
}
