package net.minecraft.client.gui.components;

import java.util.function.*;

import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

/** Stand-in for EditBox, which cannot be had here. */
public class EditBox extends AbstractWidget {
  private String value = "";
  private int maxLength = 32;
  private Component hint;
  private Consumer<String> responder;

  public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, width, height, message); }
  public void setMaxLength(int maxLength) { this.maxLength = maxLength; }
  public void setHint(Component hint) { this.hint = hint; }
  public void setResponder(Consumer<String> responder) { this.responder = responder; }
  public String getValue() { return value; }

  public void setValue(String text) {
    String limited = text.length() > maxLength ? text.substring(0, maxLength) : text;
    if (!limited.equals(value)) {
      value = limited;
      // Calls the responder with no null check, unlike EditBox, which skips the call when no
      // responder is set.
      responder.accept(value);
    }
  }

  public void insertText(String text) { setValue(value + text); }

  @Override
  public void render(GuiGraphics graphics, Font font) {
    graphics.fill(x, y, x + width, y + height, 0xFFA0A0A0);
    graphics.fill(x + 1, y + 1, x + width - 1, y + height - 1, 0xFF000000);
    boolean showHint = value.isEmpty() && hint != null;
    graphics.drawString(font, showHint ? hint.getString() : value, x + 4, y + (height - 8) / 2, showHint ? 0x707070 : 0xE0E0E0, true);
  }
}
