// Stand-in for Minecraft's player Inventory: hotbar 0..8, storage 9..35, then armour and offhand.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;

public class Inventory extends SimpleContainer {
	public Inventory() {
		super(41);
	}
}
