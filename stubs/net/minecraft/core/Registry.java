// Stand-in for Minecraft's registry: ids to values and back.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> values = new HashMap<>();

	public T register(ResourceLocation id, T value) {
		values.put(id, value);
		return value;
	}

	/**
	 * Gives null for unknown items; Minecraft's defaulted item registry returns its default id.
	 */
	public ResourceLocation m_7981_(T value) {
		for (Map.Entry<ResourceLocation, T> e : values.entrySet()) {
			if (e.getValue() == value) return e.getKey();
		}
		return null;
	}

	public T getValue(ResourceLocation id) {
		return values.get(id);
	}
}
