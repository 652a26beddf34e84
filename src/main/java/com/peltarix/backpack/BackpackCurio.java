/*
 * Curios capability object for one backpack stack; it admits that stack only into the "backpack"
 * Curios slot, and because it keeps the very stack it was built with, the changes
 * BackpackCurios.onTick makes act on that same object.
 */
package com.peltarix.backpack;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

/**
 * ICurio bound to one backpack {@link ItemStack}: forwards equip, unequip and tick of server
 * players to {@link BackpackCurios}.
 */
public final class BackpackCurio implements ICurio {
	private final ItemStack stack;

	public BackpackCurio(ItemStack stack) {
		this.stack = stack;
	}

	public ItemStack getStack() {
		return stack;
	}

	@Override
	public boolean canEquip(SlotContext context) {
		return BackpackCurios.SLOT.equals(context.identifier());
	}

	@Override
	public void onEquip(SlotContext context, ItemStack prevStack) {
		// Entities other than server players are ignored, so Curios calls on the client side do
		// nothing here.
		if (context.entity() instanceof ServerPlayer player) {
			BackpackCurios.onEquip(player, stack);
		}
	}

	@Override
	public void onUnequip(SlotContext context, ItemStack newStack) {
		if (context.entity() instanceof ServerPlayer player) {
			BackpackCurios.onUnequip(player);
		}
	}

	@Override
	public void curioTick(SlotContext context) {
		if (context.entity() instanceof ServerPlayer player) {
			BackpackCurios.onTick(player, stack);
		}
	}
}
