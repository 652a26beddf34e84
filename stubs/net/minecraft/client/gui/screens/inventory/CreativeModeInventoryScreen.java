// Stand-in for Minecraft's creative inventory screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public class CreativeModeInventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
	/**
	 * Takes any menu here; Minecraft's screen builds its own.
	 */
	public CreativeModeInventoryScreen(AbstractContainerMenu menu, int left, int top) {
		super(menu, left, top);
	}
}
