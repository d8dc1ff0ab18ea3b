package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** Stand-in for GuiGraphics, which cannot be had here. */
public class GuiGraphics {
  /**
   * Records every drawn string; GuiGraphics keeps no such list.
   */
  public final List<String> drawnText = new ArrayList<>();
  private final BufferedImage image;
  private final Graphics2D graphics;
  private int offsetX;
  private int offsetY;

  public GuiGraphics(int width, int height) {
    this.image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    this.graphics = image.createGraphics();
  }

  public BufferedImage image() { return image; }

  public void translate(int x, int y) {
    offsetX += x;
    offsetY += y;
  }

  public void fill(int x1, int y1, int x2, int y2, int color) {
    graphics.setColor(new Color(color, true));
    graphics.fillRect(offsetX + Math.min(x1, x2), offsetY + Math.min(y1, y2), Math.abs(x2 - x1), Math.abs(y2 - y1));
  }

  /**
   * Ignores dropShadow, where GuiGraphics draws a shadow when it is true.
   */
  public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
    drawnText.add(text);
    graphics.setFont(font.awtFont);
    graphics.setColor(new Color(color | 0xFF000000, true));
    graphics.drawString(text, offsetX + x, offsetY + y + 8);
    return x + font.width(text);
  }

  public int drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
    Integer style = text.getStyle() == null ? null : text.getStyle().getColor();
    return drawString(font, text.getString(), x, y, style == null ? color : style, dropShadow);
  }
}
