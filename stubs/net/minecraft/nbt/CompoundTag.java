// Stand-in for Minecraft's CompoundTag: named values.
package net.minecraft.nbt;

import java.util.TreeMap;

public record CompoundTag(TreeMap<String, Object> values) {
	public CompoundTag() {
		this(new TreeMap<>());
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}

	/**
	 * Copies one level only; Minecraft's copy is deep.
	 */
	public CompoundTag m_6426_() {
		return new CompoundTag(new TreeMap<>(values));
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
