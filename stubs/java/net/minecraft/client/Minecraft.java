package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.world.entity.player.Player;

/** Stand-in for the Minecraft client, which cannot be had here: one player, its game mode link to the server and a screen. */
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
    if (screen != null) { screen.init(this, 360, 360); }
  }
}
