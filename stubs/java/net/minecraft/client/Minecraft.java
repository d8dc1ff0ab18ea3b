package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.world.entity.player.*;

/** Stand-in for the Minecraft client, which cannot be had here. */
public class Minecraft {
  private static Minecraft instance;
  public final Font font = new Font();
  public final Player player;
  public final MultiPlayerGameMode gameMode;
  public Screen screen;

  public Minecraft(Player player, MultiPlayerGameMode gameMode) {
    this.player = player;
    this.gameMode = gameMode;
    instance = this;
  }

  public static Minecraft getInstance() { return instance; }

  public void setScreen(Screen screen) {
    this.screen = screen;
    // Always sizes the screen to 360 by 360, where Minecraft uses the window's scaled width and
    // height.
    if (screen != null) { screen.init(this, 360, 360); }
  }
}
