package net.minecraft;

/** Stand-in for ChatFormatting, which cannot be had here. */
public enum ChatFormatting {
  WHITE(0xFFFFFF), GRAY(0xAAAAAA), DARK_GRAY(0x555555), GREEN(0x55FF55), GOLD(0xFFAA00), AQUA(0x55FFFF),
  BLUE(0x5555FF), RED(0xFF5555), LIGHT_PURPLE(0xFF55FF);

  private final int color;

  ChatFormatting(int color) { this.color = color; }
  public Integer getColor() { return color; }
}
