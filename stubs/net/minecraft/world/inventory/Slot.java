// Stand-in for Minecraft's Slot: a container index shown at x, y.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	public final Container f_40218_;
	private final int index;
	public final int f_40220_;
	public final int f_40221_;

	public Slot(Container container, int index, int x, int y) {
		f_40218_ = container;
		this.index = index;
		f_40220_ = x;
		f_40221_ = y;
	}

	public int m_150661_() {
		return index;
	}

	public ItemStack m_7993_() {
		return f_40218_.getItem(index);
	}
}
