// Stand-in for Minecraft's player Inventory: hotbar 0..8, storage 9..35, then armour and offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public Inventory() {
		super(41);
	}

	/**
	 * Never merges, unlike Minecraft.
	 */
	public void m_150079_(ItemStack stack) {
		for (int i = 0; i < 36; i++) {
			if (getItem(i).m_41619_()) {
				m_6836_(i, stack);
				return;
			}
		}
	}
}
