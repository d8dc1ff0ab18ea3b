/*
 * Client screen for a mass storage menu. It draws a 10×6 storage grid, a right-hand panel that
 * shows energy, a 3×3 crafting grid or side-configuration buttons, and the player inventory.
 * Buttons send numeric ids through the game mode's inventory button click, while search text is
 * sent as its own payload. Everything shown is read from the menu's getters, and updateWidgets
 * re-syncs button labels and states on every tick. Only configOpen is held by the screen itself.
 */
package au.velmeza.mekanismmassstorage.client;

import au.velmeza.mekanismmassstorage.StorageTier;
import au.velmeza.mekanismmassstorage.io.SideMode;
import au.velmeza.mekanismmassstorage.menu.MassStorageMenu;
import au.velmeza.mekanismmassstorage.network.MassStorageSearchPayload;

import java.text.NumberFormat;
import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public final class MassStorageScreen extends AbstractContainerScreen<MassStorageMenu> {
    /**
     * The array order sets the top-to-bottom order of the side buttons, but each button's id comes
     * from the enum ordinal, not from its position here.
     */
    private static final Direction[] DISPLAY_SIDES = {
            Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST, Direction.UP, Direction.DOWN };

    private EditBox searchBox;
    /**
     * Whether the side panel shows the configuration buttons; no button id is sent for this flag
     * itself.
     */
    private boolean configOpen;
    /**
     * Filled once per init, keyed by side, so updateWidgets can find each button without relying
     * on the order of the widget list.
     */
    private final Map<Direction, Button> sideButtons = new EnumMap<>(Direction.class);
    private Button configButton;
    private Button storageTab;
    private Button craftingTab;
    private Button sortModeButton;
    private Button sortDirectionButton;

    public MassStorageScreen(MassStorageMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // These are set before super.init runs, so the base screen centres a 324×342 panel when it
        // computes leftPos and topPos.
        this.imageWidth = 324;
        this.imageHeight = 342;
        this.inventoryLabelX = 81;
        this.inventoryLabelY = 245;
    }

    @Override
    protected void init() {
        super.init();

        this.searchBox = new EditBox(this.font, this.leftPos + 15, this.topPos + 24, 294, 18,
                Component.literal("Search"));
        this.searchBox.setMaxLength(64);
        this.searchBox.setHint(Component.literal("Search name/id; @mekanism"));
        // The responder fires on every edit, so each keystroke sends the full current text, tagged
        // with the container id so it can be matched to this open menu.
        this.searchBox.setResponder(value -> PacketDistributor.sendToServer(
                new MassStorageSearchPayload(this.menu.containerId, value)));
        addRenderableWidget(this.searchBox);

        // Paging row, ids 0 to 5. The left three advance x by each width plus a 4 px gap, and the
        // right three sit at fixed offsets so the centre stays free for the page label.
        int py = this.topPos + 47;
        int x = this.leftPos + 15;
        addRenderableWidget(Button.builder(Component.literal("|<"), b -> send(0)).bounds(x, py, 26, 18).build());
        x += 30;
        addRenderableWidget(Button.builder(Component.literal("-10"), b -> send(1)).bounds(x, py, 34, 18).build());
        x += 38;
        addRenderableWidget(Button.builder(Component.literal("<"), b -> send(2)).bounds(x, py, 26, 18).build());
        addRenderableWidget(Button.builder(Component.literal(">"), b -> send(3)).bounds(this.leftPos + 215, py, 26, 18).build());
        addRenderableWidget(Button.builder(Component.literal("+10"), b -> send(4)).bounds(this.leftPos + 245, py, 34, 18).build());
        addRenderableWidget(Button.builder(Component.literal(">|"), b -> send(5)).bounds(this.leftPos + 283, py, 26, 18).build());

        int uy = this.topPos + 185;
        // Both sort labels are placeholders that updateWidgets overwrites from the menu. Deposit
        // All uses id 20 and the two sort buttons 21 and 22.
        this.sortModeButton = addRenderableWidget(Button.builder(Component.literal("Sort: Name"), b -> send(21))
                .bounds(this.leftPos + 15, uy, 79, 18).build());
        this.sortDirectionButton = addRenderableWidget(Button.builder(Component.literal("↑"), b -> send(22))
                .bounds(this.leftPos + 98, uy, 24, 18).build());
        addRenderableWidget(Button.builder(Component.literal("Deposit All"), b -> send(20))
                .bounds(this.leftPos + 126, uy, 80, 18).build());
        this.configButton = addRenderableWidget(Button.builder(Component.literal("Config"), b -> toggleConfig())
                .bounds(this.leftPos + 210, uy, 99, 18).build());

        int ty = this.topPos + 210;
        // Both tabs clear configOpen before sending their id (9 or 10), so picking a tab also
        // closes the side config.
        this.storageTab = addRenderableWidget(Button.builder(Component.literal("Storage"), b -> {
            this.configOpen = false;
            send(9);
            updateWidgets();
        }).bounds(this.leftPos + 15, ty, 70, 20).build());
        this.craftingTab = addRenderableWidget(Button.builder(Component.literal("Crafting"), b -> {
            this.configOpen = false;
            send(10);
            updateWidgets();
        }).bounds(this.leftPos + 89, ty, 70, 20).build());
        addRenderableWidget(Button.builder(Component.literal("Anvil"), b -> send(11)).bounds(this.leftPos + 163, ty, 70, 20).build());
        addRenderableWidget(Button.builder(Component.literal("Smithing"), b -> send(12)).bounds(this.leftPos + 237, ty, 72, 20).build());

        // Side config buttons send 30 + the side's ordinal
        int sy = this.topPos + 70;
        // For example, UP has ordinal 1 in Minecraft's Direction enum, so its button sends 31. The
        // buttons are 17 px tall on an 18 px step, so the six span y 70 to 177 inside the panel
        // frame at 69 to 180.
        for (Direction side : DISPLAY_SIDES) {
            Button button = addRenderableWidget(Button.builder(Component.empty(),
                            b -> send(30 + side.ordinal()))
                    .bounds(this.leftPos + 207, sy, 102, 17).build());
            this.sideButtons.put(side, button);
            sy += 18;
        }
        // Runs once here so the labels, visibility and tab states match the menu before the first
        // frame.
        updateWidgets();
    }

    /**
     * The crafting grid and the side buttons share one panel, so opening config while the crafting
     * view (tab 1) is active also asks the server for the storage view (id 9). Closing config
     * sends nothing.
     */
    private void toggleConfig() {
        this.configOpen = !this.configOpen;
        if (this.configOpen && this.menu.getViewTab() == 1) {
            send(9);
        }
        updateWidgets();
    }

    private void send(int id) {
        // If there is no client or game mode, the click is dropped without any message.
        if (this.minecraft != null && this.minecraft.gameMode != null) {
            this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, id);
        }
    }

    @Override
    protected void containerTick() {
        super.containerTick();
        // Menu values such as tab, side modes and sort can change from server data at any time, so
        // the labels are refreshed every tick rather than only on clicks.
        updateWidgets();
    }

    /**
     * Each widget is null-checked, so the method does nothing for fields that are still unset. A
     * tab is disabled only when it is the current view and config is closed. For example, with
     * view 0 and config closed, Storage is inactive and Crafting is active; with config open, both
     * are active so either one closes it.
     */
    private void updateWidgets() {
        if (this.configButton != null) {
            this.configButton.setMessage(Component.literal(this.configOpen ? "Close Config" : "Side Config"));
        }
        if (this.storageTab != null) {
            this.storageTab.active = this.menu.getViewTab() != 0 || this.configOpen;
        }
        if (this.craftingTab != null) {
            this.craftingTab.active = this.menu.getViewTab() != 1 || this.configOpen;
        }
        for (Direction side : DISPLAY_SIDES) {
            Button button = this.sideButtons.get(side);
            if (button != null) {
                button.visible = this.configOpen;
                SideMode mode = this.menu.getSideMode(side);
                button.setMessage(Component.literal(shortSide(side) + ": " + mode.label())
                        .withStyle(mode.color()));
            }
        }
        if (this.sortModeButton != null) {
            this.sortModeButton.setMessage(Component.literal("Sort: " + this.menu.getSortMode().label()));
        }
        if (this.sortDirectionButton != null) {
            this.sortDirectionButton.setMessage(Component.literal(this.menu.isSortDescending() ? "↓" : "↑"));
        }
    }

    /**
     * The switch expression covers all six Direction constants, so it needs no default branch.
     */
    private static String shortSide(Direction direction) {
        return switch (direction) {
            case NORTH -> "N";
            case SOUTH -> "S";
            case EAST -> "E";
            case WEST -> "W";
            case UP -> "U";
            case DOWN -> "D";
        };
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // The tooltip is drawn last so it sits above the slots, widgets and labels that
        // super.render draws.
        renderBackground(graphics, mouseX, mouseY, partialTick);
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        int left = this.leftPos;
        int top = this.topPos;
        int accent = accentArgb();

        // Fills are drawn back to front: an outer border, the body, the upper work area down to y
        // 231, a translucent accent band, then a 1 px opaque accent line on top.
        graphics.fill(left, top, left + this.imageWidth, top + this.imageHeight, 0xFF171A1F);
        graphics.fill(left + 1, top + 1, left + this.imageWidth - 1, top + this.imageHeight - 1, 0xFF2D333B);
        graphics.fill(left + 9, top + 8, left + this.imageWidth - 9, top + 231, 0xFF252B32);
        graphics.fill(left + 10, top + 20, left + this.imageWidth - 10, top + 22, 0x66000000 | accentRgb());
        graphics.fill(left + 16, top + 20, left + this.imageWidth - 16, top + 21, accent);

        // The storage grid is 10 columns by 6 rows at an 18 px pitch, starting at (15, 71).
        for (int row = 0; row < 6; row++) {
            for (int column = 0; column < 10; column++) {
                drawSlotBackground(graphics, left + 15 + column * 18, top + 71 + row * 18);
            }
        }

        // A 1 px accent frame with a dark inset that holds whichever side view is active.
        graphics.fill(left + 204, top + 69, left + 312, top + 180, accent);
        graphics.fill(left + 205, top + 70, left + 311, top + 179, 0xFF1D2228);

        // In the crafting view the panel gets a 3×3 grid plus a result slot; otherwise the energy
        // bar is drawn. With config open neither is drawn, which leaves room for the side buttons.
        if (!this.configOpen && this.menu.getViewTab() == 1) {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    drawSlotBackground(graphics, left + 217 + column * 18, top + 81 + row * 18);
                }
            }
            drawSlotBackground(graphics, left + 281, top + 99);
            graphics.drawString(this.font, Component.literal("→"), left + 271, top + 105, 0xAFC4D6, false);
        } else if (!this.configOpen) {
            int barX = left + 214;
            int barY = top + 135;
            int barWidth = 88;
            // Clamping the capacity to 1 avoids dividing by zero, and the long multiply avoids int
            // overflow. For example, 500,000 stored out of 2,000,000 fills 88 × 500000 / 2000000 =
            // 22 px.
            int capacity = Math.max(1, this.menu.getEnergyCapacity());
            int filled = (int) ((long) barWidth * this.menu.getEnergyStored() / capacity);
            graphics.fill(barX - 1, barY - 1, barX + barWidth + 1, barY + 8, 0x55000000 | accentRgb());
            graphics.fill(barX, barY, barX + barWidth, barY + 7, 0xFF0D1014);
            graphics.fill(barX, barY, barX + filled, barY + 7, accent);
        }

        // The player inventory is 3×9 from y 257. The hotbar sits at y 315, 4 px below the grid's
        // end at 311.
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                drawSlotBackground(graphics, left + 80 + column * 18, top + 257 + row * 18);
            }
        }
        for (int column = 0; column < 9; column++) {
            drawSlotBackground(graphics, left + 80 + column * 18, top + 315);
        }
    }

    /**
     * Three nested fills give an 18 px dark edge, a 16 px light rim and a 14 px dark interior.
     */
    private static void drawSlotBackground(GuiGraphics graphics, int x, int y) {
        graphics.fill(x, y, x + 18, y + 18, 0xFF0F1318);
        graphics.fill(x + 1, y + 1, x + 17, y + 17, 0xFF59616C);
        graphics.fill(x + 2, y + 2, x + 16, y + 16, 0xFF252B32);
    }

    @Override
    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        // Label coordinates are relative to the panel's top-left corner, which the base screen
        // translates to before calling this method.
        graphics.drawString(this.font, this.title, 15, 9, 0xFFFFFF, false);
        Component slotText = Component.literal(formatInteger(this.menu.getSlotCount()) + " slots");
        // Right-aligned: the text width is subtracted so the text ends 15 px from the panel's
        // right edge.
        graphics.drawString(this.font, slotText, this.imageWidth - 15 - this.font.width(slotText), 9, accentRgb(), false);
        // The page is stored 0-based and shown 1-based. The match count is added only while the
        // search text is non-blank.
        String pageLabel = "Page " + (this.menu.getPage() + 1) + " / " + this.menu.getPageCount();
        if (this.searchBox != null && !this.searchBox.getValue().isBlank()) {
            pageLabel += "  •  " + formatInteger(this.menu.getResultCount()) + " matches";
        }
        Component pageText = Component.literal(pageLabel);
        // Centred by halving the leftover width; integer division rounds odd widths down.
        graphics.drawString(this.font, pageText, (this.imageWidth - this.font.width(pageText)) / 2, 52, 0xDCE4EC, false);

        if (this.configOpen) {
            graphics.drawString(this.font, Component.literal("SIDE CONFIG"), 214, 60, accentRgb(), false);
        } else if (this.menu.getViewTab() == 1) {
            graphics.drawString(this.font, Component.literal("CRAFTING 3×3"), 214, 60, accentRgb(), false);
            graphics.drawString(this.font, Component.literal("Refills from storage"), 211, 148, 0x8EA0AF, false);
            graphics.drawString(this.font, Component.literal("after each craft"), 220, 159, 0x8EA0AF, false);
        } else {
            graphics.drawString(this.font, Component.literal("ENERGY"), 214, 79, accentRgb(), false);
            graphics.drawString(this.font, Component.literal(compact(this.menu.getEnergyStored()) + " / "
                    + compact(this.menu.getEnergyCapacity()) + " FE"), 214, 95, 0xDCE4EC, false);
            graphics.drawString(this.font, Component.literal(compact(this.menu.getEnergyTransfer()) + " FE/t I/O"),
                    214, 109, 0xDCE4EC, false);
            graphics.drawString(this.font, Component.literal("Item I/O works at 0 FE"), 208, 150, 0x8EA0AF, false);
        }
        graphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY,
                0xDCE4EC, false);
    }

    /**
     * The tier is derived again from the slot count on every call, so the accent colours follow
     * any change in the reported slot count.
     */
    private StorageTier displayTier() {
        return StorageTier.fromSlots(this.menu.getSlotCount());
    }

    private int accentRgb() {
        return displayTier().accentColor();
    }

    private int accentArgb() {
        return displayTier().accentArgb();
    }

    private static String formatInteger(int value) {
        // Locale.US fixes the comma grouping, so 12345 becomes "12,345" whatever the player's
        // locale is.
        return NumberFormat.getIntegerInstance(Locale.US).format(value);
    }

    /**
     * Locale.ROOT keeps '.' as the decimal mark. Values of 10 or more units drop the decimal. For
     * example, 1,234,567 gives "1.2M", 45,000 gives "45k", and 9,999 gives "10.0k" because "%.1f"
     * rounds 9.999 up. Values below 1,000, including negatives, are printed as they are.
     */
    private static String compact(int value) {
        if (value >= 1_000_000) {
            double millions = value / 1_000_000.0D;
            return millions >= 10.0D ? String.format(Locale.ROOT, "%.0fM", millions)
                    : String.format(Locale.ROOT, "%.1fM", millions);
        }
        if (value >= 1_000) {
            double thousands = value / 1_000.0D;
            return thousands >= 10.0D ? String.format(Locale.ROOT, "%.0fk", thousands)
                    : String.format(Locale.ROOT, "%.1fk", thousands);
        }
        return Integer.toString(value);
    }
}
