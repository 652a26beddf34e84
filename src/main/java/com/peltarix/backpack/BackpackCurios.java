package com.peltarix.backpack;

import com.mrcrayfish.backpacked.BackpackHelper;
import com.mrcrayfish.backpacked.common.backpack.UnlockableSlots;
import com.peltarix.PeltarixMod;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Adapter between the Curios "backpack" slot and Backpacked.
 * Equipping/unequipping mirrors into Backpacked's backpack slot 0, which stays in sync while equipped.
 * Right-click use of a backpack item is cancelled. The curio capability is attached via AttachCapabilitiesEvent.
 */

public final class BackpackCurios {
	public static final String SLOT = "backpack";

	private BackpackCurios() {}

	private static final ResourceLocation BACKPACK_ID = new ResourceLocation("backpacked", "backpack");
	private static final ResourceLocation CAP_ID = new ResourceLocation(PeltarixMod.MODID, "backpack_curio");

	public static void register() {
		MinecraftForge.EVENT_BUS.register(BackpackCurios.class);
	}

	public static boolean isBackpack(ItemStack stack) {
		// Looked up each call, as other mods' items are registered after mod construction.
		Item backpackItem = ForgeRegistries.ITEMS.getValue(BACKPACK_ID);
		return backpackItem != null && stack.m_41720_() == backpackItem;
	}

	/** Capability key for the provider. */
	static ResourceLocation capId() {
		return CAP_ID;
	}

	/**
	 * Attaches the ICurio capability to any backpack item stack, so Curios can equip it in the
	 * backpack slot and we can drive Backpacked's slot 0 in sync.
	 */
	@SubscribeEvent
	public static void onAttachItemCaps(AttachCapabilitiesEvent<ItemStack> event) {
		ItemStack stack = event.getObject();
		if (isBackpack(stack)) {
			event.addCapability(CAP_ID, new BackpackCurioProvider(stack));
		}
	}

	/**
	 * Cancels right-click use of backpack items
	 */
	@SubscribeEvent
	public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
		if (isBackpack(event.getItemStack())) {
			event.setCanceled(true);
			event.setCancellationResult(InteractionResult.FAIL);
		}
	}

	static void onEquip(Player player, ItemStack curiosStack) {
		ensureSlot0Unlocked(player);
		ItemStack bp0 = BackpackHelper.getBackpackStack(player, 0);
		// Another backpack in slot 0 goes back to the player's inventory, not overwritten.
		if (bp0 != null && isBackpack(bp0) && !ItemStack.m_150942_(bp0, curiosStack)) {
			player.m_150109_().m_150079_(bp0);
		}
		// A copy is stored so the two stacks are separate objects, synced later by onTick.
		BackpackHelper.setBackpackStack(player, curiosStack.m_41777_(), 0);
	}

	static void onUnequip(Player player) {
		ItemStack bp0 = BackpackHelper.getBackpackStack(player, 0);
		// Only clears slot 0 when it holds a backpack, so other contents stay.
		if (bp0 != null && isBackpack(bp0)) {
			BackpackHelper.setBackpackStack(player, ItemStack.f_41583_, 0);
		}
	}

	/**
	 * Keeps slot 0 and the equipped Curios stack in sync: copies slot 0's tag onto the Curios stack
	 * when they differ, or empties the Curios stack when the backpack was taken out of slot 0.
	 */
	static void onTick(Player player, ItemStack curiosStack) {
		ensureSlot0Unlocked(player);
		ItemStack bp0 = BackpackHelper.getBackpackStack(player, 0);
		if (bp0 != null && isBackpack(bp0)) {
			// Slot 0 is taken as the source of truth: its tag is copied to the Curios stack, never
			// the reverse.
			if (!ItemStack.m_150942_(bp0, curiosStack)) {
				CompoundTag tag = bp0.m_41783_();
				// The tag is copied so the two stacks don't share one compound.
				curiosStack.m_41751_(tag == null ? null : tag.m_6426_());
			}
		} else if (bp0 != null) {
			// The backpack taken out of slot 0 is the one worn, so the Curios copy goes too.
			curiosStack.m_41774_(curiosStack.m_41613_());
		}
	}

	/** Makes sure backpack slot 0 is unlocked, raising the max slot count if needed */
	private static void ensureSlot0Unlocked(Player player) {
		UnlockableSlots slots = BackpackHelper.getBackpackUnlockableSlots(player);
		// Players without Backpacked data are left alone.
		if (slots == null) return;
		if (!slots.isUnlocked(0)) {
			if (slots.getMaxSlots() < 1) slots.setMaxSlots(1);
			slots.unlockSlot(0);
			// Written back so the changed unlock state is stored on the player.
			BackpackHelper.setBackpackUnlockableSlots(player, slots);
		}
	}
}
