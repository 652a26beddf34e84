/*
 * Chooses which slots of the player's open menu to sort, either the opened container's or the
 * player's 27 storage slots, and sortSlots merges matching stacks, orders them and writes back
 * only the slots that changed.
 */
package com.peltarix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.inventory.ShulkerBoxMenu;
import net.minecraft.world.inventory.ShulkerBoxSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public final class SortLogic {
	public static final int TARGET_CONTAINER = 0;
	public static final int TARGET_INVENTORY = 1;

	private static final int PLAYER_STORAGE_START = 9;
	private static final int PLAYER_STORAGE_END = 35;

	private SortLogic() {}

	/** Returns the content region to sort, or empty if the open menu isn't known storage and has special slots. */
	public static List<Slot> containerRegion(AbstractContainerMenu menu, Inventory playerInv) {
		List<Slot> region = new ArrayList<>();
		boolean allPlainOrShulker = true;
		for (Slot slot : menu.f_38839_) {
			// Slots backed by the player's own inventory are left out, so only the opened
			// container's slots are sorted.
			if (slot.f_40218_ == playerInv) continue;
			region.add(slot);
			if (slot.getClass() != Slot.class && !(slot instanceof ShulkerBoxSlot)) {
				allPlainOrShulker = false;
			}
		}
		if (region.isEmpty()) return Collections.emptyList();
		boolean knownStorage = menu instanceof ChestMenu
				|| menu instanceof ShulkerBoxMenu
				|| menu instanceof DispenserMenu
				|| menu instanceof HopperMenu;
		// A menu outside the four listed types is still sorted when every non-player slot is
		// exactly Slot or a ShulkerBoxSlot; any other slot subclass gives an empty list.
		if (!knownStorage && !allPlainOrShulker) return Collections.emptyList();
		return region;
	}

	/** Returns the player's storage rows (9..35) sorted by index. */
	public static List<Slot> playerStorageRegion(AbstractContainerMenu menu, Inventory playerInv) {
		List<Slot> region = new ArrayList<>();
		for (Slot slot : menu.f_38839_) {
			if (slot.f_40218_ != playerInv) continue;
			// Only exact Slot instances count, so slots of a subclass are skipped even inside the
			// index range.
			if (slot.getClass() != Slot.class) continue;
			int idx = slot.m_150661_();
			if (idx >= PLAYER_STORAGE_START && idx <= PLAYER_STORAGE_END) {
				region.add(slot);
			}
		}
		// Sorted by container index so the written order follows the inventory layout rather than
		// the menu's slot order.
		region.sort(Comparator.comparingInt(Slot::m_150661_));
		return region;
	}

	/** Sorts items in the given slot region. Returns true if anything moved. */
	public static boolean sortSlots(List<Slot> slots) {
		if (slots.size() < 2) return false;
		List<ItemStack> collected = new ArrayList<>();
		for (Slot s : slots) {
			ItemStack st = s.m_7993_();
			if (!st.m_41619_()) collected.add(st.m_41777_());
		}
		List<ItemStack> merged = new ArrayList<>();
		// Each collected copy is poured into earlier matching merged stacks until it runs out;
		// e.g. 40 left against one at 50 of 64 moves 14, and the remaining 26 goes on.
		for (ItemStack st : collected) {
			for (ItemStack m : merged) {
				if (st.m_41619_()) break;
				if (m.m_41613_() >= m.m_41741_()) continue;
				if (ItemStack.m_150942_(m, st)) {
					int transfer = Math.min(st.m_41613_(), m.m_41741_() - m.m_41613_());
					m.m_41769_(transfer);
					st.m_41774_(transfer);
				}
			}
			if (!st.m_41619_()) merged.add(st);
		}
		merged.sort(SortLogic::compare);
		boolean changed = false;
		Set<Container> touched = new LinkedHashSet<>();
		for (int i = 0; i < slots.size(); i++) {
			Slot slot = slots.get(i);
			// merged holds at most one entry per collected stack, so it never outgrows slots;
			// slots past its end receive ItemStack.f_41583_.
			ItemStack target = i < merged.size() ? merged.get(i) : ItemStack.f_41583_;
			// Only slots whose contents differ are written, so an already-sorted region returns
			// false.
			if (!ItemStack.m_41728_(slot.m_7993_(), target)) {
				slot.f_40218_.m_6836_(slot.m_150661_(), target);
				touched.add(slot.f_40218_);
				changed = true;
			}
		}
		// The set holds each container once, so m_6596_ runs once per container even when many of
		// its slots changed.
		for (Container c : touched) c.m_6596_();
		return changed;
	}

	private static int compare(ItemStack a, ItemStack b) {
		ResourceLocation ra = BuiltInRegistries.f_257033_.m_7981_(a.m_41720_());
		ResourceLocation rb = BuiltInRegistries.f_257033_.m_7981_(b.m_41720_());
		boolean aVanilla = "minecraft".equals(ra.m_135827_());
		boolean bVanilla = "minecraft".equals(rb.m_135827_());
		// Items whose registry namespace is "minecraft" come before all others; the rest order by
		// namespace, then path.
		if (aVanilla != bVanilla) return aVanilla ? -1 : 1;
		int c = ra.m_135827_().compareTo(rb.m_135827_());
		if (c != 0) return c;
		c = ra.m_135815_().compareTo(rb.m_135815_());
		if (c != 0) return c;
		c = Integer.compare(a.m_41773_(), b.m_41773_());
		if (c != 0) return c;
		c = Integer.compare(b.m_41613_(), a.m_41613_());
		if (c != 0) return c;
		// A null tag compares as an empty string; other tags are ordered by their text form.
		String na = a.m_41783_() == null ? "" : a.m_41783_().toString();
		String nb = b.m_41783_() == null ? "" : b.m_41783_().toString();
		return na.compareTo(nb);
	}
}
