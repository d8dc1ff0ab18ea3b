package net.minecraft.client.gui.components;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

/** Stand-in for Button, which cannot be had here. */
public class Button extends AbstractWidget {
  private final OnPress onPress;

  private Button(Builder builder) {
    super(builder.x, builder.y, builder.width, builder.height, builder.message);
    this.onPress = builder.onPress;
  }

  public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress); }
  public void onPress() { onPress.onPress(this); }

  @Override
  public void render(GuiGraphics graphics, Font font) {
    // Fills plain grey boxes instead of drawing Button's sprite textures.
    graphics.fill(x, y, x + width, y + height, active ? 0xFF6B6B6B : 0xFF3A3A3A);
    graphics.fill(x + 1, y + 1, x + width - 1, y + height - 1, active ? 0xFF8B8B8B : 0xFF505050);
    graphics.drawString(font, getMessage(), x + (width - font.width(getMessage())) / 2, y + (height - 8) / 2, 0xFFFFFF, true);
  }

  public interface OnPress {
    void onPress(Button button);
  }

  public static final class Builder {
    private final Component message;
    private final OnPress onPress;
    /**
     * Size stays zero until bounds is called, where Minecraft's builder defaults to 150 by 20.
     */
    private int x;
    private int y;
    private int width;
    private int height;

    private Builder(Component message, OnPress onPress) {
      this.message = message;
      this.onPress = onPress;
    }

    public Builder bounds(int x, int y, int width, int height) {
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      return this;
    }

    public Button build() { return new Button(this); }
  }
}
