package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

/** Stand-in for AbstractWidget, which cannot be had here. */
public abstract class AbstractWidget {
  public boolean active = true;
  public boolean visible = true;
  protected final int x;
  protected final int y;
  protected final int width;
  protected final int height;
  private Component message;

  protected AbstractWidget(int x, int y, int width, int height, Component message) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    this.message = message;
  }

  public Component getMessage() { return message; }
  public void setMessage(Component message) { this.message = message; }

  /**
   * Minecraft's widget renders with mouse coordinates and partial tick; this abstract one takes a
   * font instead.
   */
  public abstract void render(GuiGraphics graphics, Font font);
}
