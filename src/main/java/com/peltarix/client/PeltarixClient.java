/*
 * Hooks the client screen-init event to place sort buttons to the left of container screens,
 * skipping the creative inventory. It asks SortLogic for the open menu's container region and
 * player storage region, takes their slot bounds, and adds one SortButton for each non-empty
 * region. Each button's click calls PeltarixNetwork.requestSort with the matching target. The
 * inventory button's height comes from the hotbar row when one is found, otherwise from the lowest
 * storage row.
 */
package com.peltarix.client;

import com.peltarix.PeltarixNetwork;
import com.peltarix.SortLogic;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** Adds Peltarix's two sort buttons to container screens. */
@Mod.EventBusSubscriber(modid = "peltarix", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class PeltarixClient {

    private PeltarixClient() {}

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();
        // Only container screens have slot grids and GUI offsets, so every other screen is left
        // untouched.
        if (!(screen instanceof AbstractContainerScreen<?> cs)) return;
        if (screen instanceof CreativeModeInventoryScreen) return;

        Minecraft mc = Minecraft.m_91087_();
        // Without a player there is no inventory to match slots against, so no buttons are added.
        if (mc.f_91074_ == null) return;
        Inventory inv = mc.f_91074_.m_150109_();
        AbstractContainerMenu menu = cs.m_6262_();

        int guiLeft = cs.getGuiLeft(), guiTop = cs.getGuiTop();
        int gap = 2;
        // The buttons sit left of the GUI edge with a 2-pixel gap: with SIZE 11 and guiLeft 100,
        // leftX is 87.
        int leftX = guiLeft - SortButton.SIZE - gap;

        // Container button: aligned with the top of the custom container.
        List<Slot> container = SortLogic.containerRegion(menu, inv);
        if (!container.isEmpty()) {
            // b[1] is the smallest slot y. Slot positions are relative to the GUI, so guiTop is
            // added to line up with the top container row.
            int[] b = bounds(container);
            event.addListener(new SortButton(leftX, guiTop + b[1],
                    Component.m_237115_("peltarix.tooltip.sort_container"),
                    () -> PeltarixNetwork.requestSort(SortLogic.TARGET_CONTAINER)));
        }

        // Player inventory button: aligned with the hotbar, or the last storage row if there is none.
        List<Slot> storage = SortLogic.playerStorageRegion(menu, inv);
        if (!storage.isEmpty()) {
            int[] hotbar = hotbarBounds(menu, inv);
            int[] b = bounds(storage);
            // b[3] is the largest slot y, which is the last storage row.
            int y = hotbar != null ? guiTop + hotbar[1] : guiTop + b[3];
            event.addListener(new SortButton(leftX, y,
                    Component.m_237115_("peltarix.tooltip.sort_inventory"),
                    () -> PeltarixNetwork.requestSort(SortLogic.TARGET_INVENTORY)));
        }
    }

    /** Hotbar slot bounds (vertical span of the hotbar row), or null if not found. */
    private static int[] hotbarBounds(AbstractContainerMenu menu, Inventory inv) {
        List<Slot> hotbar = new ArrayList<>();
        for (Slot s : menu.f_38839_) {
            // Only plain Slot instances over the player's inventory count, because the exact class
            // check skips subclasses.
            if (s.f_40218_ != inv || s.getClass() != Slot.class) continue;
            int idx = s.m_150661_();
            // Inventory indices 0 to 8 are treated as the hotbar row.
            if (idx >= 0 && idx <= 8) hotbar.add(s);
        }
        return hotbar.isEmpty() ? null : bounds(hotbar);
    }

    /** {minX, minY, maxX, maxY} of the given slots. */
    private static int[] bounds(List<Slot> slots) {
        // Starting from opposite extremes lets the first slot set all four values. Both callers
        // pass only non-empty lists, so these starting values are never returned.
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE, maxY = Integer.MIN_VALUE;
        for (Slot s : slots) {
            minX = Math.min(minX, s.f_40220_);
            minY = Math.min(minY, s.f_40221_);
            maxX = Math.max(maxX, s.f_40220_);
            maxY = Math.max(maxY, s.f_40221_);
        }
        return new int[]{minX, minY, maxX, maxY};
    }
}
