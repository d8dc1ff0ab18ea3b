package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

/** Stand-in for Screen, which cannot be had here. */
public abstract class Screen {
  protected final Component title;
  protected Minecraft minecraft;
  protected Font font;
  public int width;
  public int height;
  private final List<AbstractWidget> widgets = new ArrayList<>();

  protected Screen(Component title) { this.title = title; }

  public final void init(Minecraft minecraft, int width, int height) {
    this.minecraft = minecraft;
    this.font = minecraft.font;
    this.width = width;
    this.height = height;
    widgets.clear();
    init();
  }

  protected void init() { }
  public void tick() { }
  public List<AbstractWidget> children() { return widgets; }

  protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
    widgets.add(widget);
    return widget;
  }

  public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    graphics.fill(0, 0, width, height, 0xFF101010);
  }

  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // Draws only the widgets and no background, where Screen.render calls renderBackground first.
    widgets.stream().filter(widget -> widget.visible).forEach(widget -> widget.render(graphics, font));
  }
}
