// Stand-in for Minecraft's AbstractContainerScreen: a menu's screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	private final T menu;
	private final int left;
	private final int top;

	public AbstractContainerScreen(T menu, int left, int top) {
		this.menu = menu;
		this.left = left;
		this.top = top;
	}

	public T m_6262_() {
		return menu;
	}

	/**
	 * Fixed by the constructor here; Minecraft computes it in init.
	 */
	public int getGuiLeft() {
		return left;
	}

	public int getGuiTop() {
		return top;
	}
}
