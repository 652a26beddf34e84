// Stand-in for Forge's NetworkRegistry: makes channels.
package net.minecraftforge.network;

import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public final class NetworkRegistry {
	public static final String ABSENT = "ABSENT";

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version,
			Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
		// Name and version go unused, unlike Forge's registered, versioned channel.
		return new SimpleChannel(clientAccepts, serverAccepts);
	}

	public static Predicate<String> acceptMissingOr(String version) {
		return remote -> ABSENT.equals(remote) || version.equals(remote);
	}
}
