/*
 * Holds the mod's single network channel and registers the sort request as a client-to-server
 * message, which requestSort sends through that channel.
 */
package com.peltarix;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class PeltarixNetwork {
	private static final String VERSION = "1";

	private PeltarixNetwork() {}

	/**
	 * Both sides accept a peer that lacks this channel or reports version "1", so the mod can be
	 * absent on either end.
	 */
	public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
			new ResourceLocation(PeltarixMod.MODID, "main"),
			() -> VERSION,
			NetworkRegistry.acceptMissingOr(VERSION),
			NetworkRegistry.acceptMissingOr(VERSION)
	);

	public static void register() {
		int id = 0;
		CHANNEL.registerMessage(
				id++,
				SortMessage.class,
				SortMessage::encode,
				SortMessage::decode,
				SortMessage::handle,
				Optional.of(NetworkDirection.PLAY_TO_SERVER)
		);
	}

	public static void requestSort(int target) {
		CHANNEL.sendToServer(new SortMessage(target));
	}
}
