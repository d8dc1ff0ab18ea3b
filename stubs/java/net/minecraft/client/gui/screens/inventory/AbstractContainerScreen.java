package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

/** Stand-in for AbstractContainerScreen, which cannot be had here. */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
  protected final T menu;
  protected final Component playerInventoryTitle = Component.translatable("container.inventory");
  protected int imageWidth = 176;
  protected int imageHeight = 166;
  protected int inventoryLabelX = 8;
  /**
   * Stays 0 here, where the real constructor sets it to imageHeight - 94.
   */
  protected int inventoryLabelY;
  protected int leftPos;
  protected int topPos;

  protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
    super(title);
    this.menu = menu;
  }

  @Override
  protected void init() {
    leftPos = (width - imageWidth) / 2;
    topPos = (height - imageHeight) / 2;
  }

  @Override public void tick() { containerTick(); }
  protected void containerTick() { }

  protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

  protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) { }
  protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) { }

  @Override
  public void renderBackground(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    super.renderBackground(graphics, mouseX, mouseY, partialTick);
    renderBg(graphics, partialTick, mouseX, mouseY);
  }

  @Override
  public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    super.render(graphics, mouseX, mouseY, partialTick);
    graphics.translate(leftPos, topPos);
    for (Slot slot : menu.slots) {
      if (slot.isActive() && slot.hasItem()) {
        String path = BuiltInRegistries.ITEM.getKey(slot.getItem().getItem()).getPath();
        // Writes the first two letters of the item's registry path and its count as text, where
        // the real screen renders the item icon and count decoration.
        graphics.drawString(font, path.substring(0, 2) + slot.getItem().getCount(), slot.x, slot.y + 4, 0xFFFFFF, false);
      }
    }
    renderLabels(graphics, mouseX, mouseY);
    graphics.translate(-leftPos, -topPos);
  }
}
