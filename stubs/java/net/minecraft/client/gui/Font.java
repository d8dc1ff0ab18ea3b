package net.minecraft.client.gui;

import java.awt.FontMetrics;
import java.awt.image.BufferedImage;

import net.minecraft.network.chat.Component;

/** Stand-in for Font, which cannot be had here. */
public class Font {
  final java.awt.Font awtFont = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 9);
  private final FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(awtFont);

  /**
   * Measures text with a 9-point AWT sans-serif font, not Minecraft's glyph widths.
   */
  public int width(String text) { return metrics.stringWidth(text); }
  public int width(Component text) { return width(text.getString()); }
}
