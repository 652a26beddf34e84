// Stand-in for Minecraft's Item: a kind of item with a max stack size.
package net.minecraft.world.item;

public class Item {
	final int maxStackSize;

	public Item(int maxStackSize) {
		this.maxStackSize = maxStackSize;
	}
}
