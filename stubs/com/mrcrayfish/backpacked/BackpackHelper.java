// Stand-in for Backpacked's BackpackHelper: each player's backpack slots.
package com.mrcrayfish.backpacked;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import com.mrcrayfish.backpacked.common.backpack.UnlockableSlots;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public final class BackpackHelper {
	private static final Map<Player, UnlockableSlots> SLOTS = new WeakHashMap<>();
	private static final Map<Player, Map<Integer, ItemStack>> STACKS = new WeakHashMap<>();

	public static ItemStack getBackpackStack(Player player, int index) {
		return STACKS.computeIfAbsent(player, p -> new HashMap<>()).getOrDefault(index, ItemStack.f_41583_);
	}

	public static void setBackpackStack(Player player, ItemStack stack, int index) {
		if (slots(player).isUnlocked(index)) STACKS.computeIfAbsent(player, p -> new HashMap<>()).put(index, stack);
	}

	public static UnlockableSlots getBackpackUnlockableSlots(Player player) {
		return slots(player).copy();
	}

	public static void setBackpackUnlockableSlots(Player player, UnlockableSlots slots) {
		SLOTS.put(player, slots.copy());
	}

	private static UnlockableSlots slots(Player player) {
		return SLOTS.computeIfAbsent(player, p -> new UnlockableSlots());
	}
}
