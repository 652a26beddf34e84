// Stand-in for Minecraft's ChestMenu: chest rows, then the player's storage rows and hotbar.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;

public class ChestMenu extends AbstractContainerMenu {
	public ChestMenu(Inventory playerInventory, Container container) {
		// Rows follow the container's size; Minecraft's menu is given its row count.
		int rows = container.getContainerSize() / 9;
		for (int i = 0; i < rows * 9; i++) addSlot(new Slot(container, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
		int top = 31 + rows * 18;
		for (int i = 9; i < 36; i++) addSlot(new Slot(playerInventory, i, 8 + i % 9 * 18, top + (i / 9 - 1) * 18));
		for (int i = 0; i < 9; i++) addSlot(new Slot(playerInventory, i, 8 + i * 18, top + 58));
	}
}
