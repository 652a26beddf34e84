// Stand-in for Forge's AttachCapabilitiesEvent: collects a new object's providers.
package net.minecraftforge.event;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
	private final T object;
	private final Map<ResourceLocation, ICapabilityProvider> providers = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(T object) {
		this.object = object;
	}

	public T getObject() {
		return object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
		// A repeated key replaces the old provider here; Forge throws IllegalStateException
		// instead.
		providers.put(key, provider);
	}

	public Collection<ICapabilityProvider> getCapabilities() {
		return providers.values();
	}
}
