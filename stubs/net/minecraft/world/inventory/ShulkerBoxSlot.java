// Stand-in for Minecraft's ShulkerBoxSlot: a shulker box's own slot.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public class ShulkerBoxSlot extends Slot {
	public ShulkerBoxSlot(Container container, int index, int x, int y) {
		super(container, index, x, y);
	}
}
