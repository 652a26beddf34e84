/*
 * Client request to sort either the open container or the player's storage; the server handler
 * throttles each player, picks the region through SortLogic and calls m_38946_ on the menu when
 * something moved.
 */
package com.peltarix;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraftforge.network.NetworkEvent;

public final class SortMessage {
	private final int target;

	private static final Map<ServerPlayer, Long> LAST_SORT_TICK = new WeakHashMap<>();
	/**
	 * Requests within three ticks of the last accepted one are dropped: accepted at 100, one at
	 * 102 is ignored, one at 103 runs.
	 */
	private static final long COOLDOWN_TICKS = 3L;

	public SortMessage(int target) {
		this.target = target;
	}

	public static void encode(SortMessage msg, FriendlyByteBuf buf) {
		// The target travels as one byte; on the server any value except TARGET_CONTAINER selects
		// the player's storage.
		buf.writeByte(msg.target);
	}

	public static SortMessage decode(FriendlyByteBuf buf) {
		return new SortMessage(buf.readByte());
	}

	public static void handle(SortMessage msg, Supplier<NetworkEvent.Context> ctxSupplier) {
		NetworkEvent.Context ctx = ctxSupplier.get();
		ctx.enqueueWork(() -> {
			ServerPlayer player = ctx.getSender();
			if (player == null) return;
			long nowTick = player.m_284548_().m_46467_();
			Long lastTick = LAST_SORT_TICK.get(player);
			if (lastTick != null && nowTick - lastTick < COOLDOWN_TICKS) return;
			// The tick is stored before the menu check, so a request that sorts nothing still
			// starts the cooldown.
			LAST_SORT_TICK.put(player, nowTick);
			AbstractContainerMenu menu = player.f_36096_;
			if (menu == null) return;
			Inventory inv = player.m_150109_();
			List<Slot> region = msg.target == SortLogic.TARGET_CONTAINER
					? SortLogic.containerRegion(menu, inv)
					: SortLogic.playerStorageRegion(menu, inv);
			if (region.isEmpty()) return;
			if (SortLogic.sortSlots(region)) {
				menu.m_38946_();
			}
		});
		ctx.setPacketHandled(true);
	}
}
