// Stand-in for Minecraft's ItemStack, with Forge's capabilities.
package net.minecraft.world.item;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	private CompoundTag tag;
	private Collection<ICapabilityProvider> providers = List.of();

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
		if (!m_41619_()) {
			AttachCapabilitiesEvent<ItemStack> event = new AttachCapabilitiesEvent<>(this);
			MinecraftForge.EVENT_BUS.post(event);
			providers = event.getCapabilities();
		}
	}

	/**
	 * Empty stacks return their stored item here, which is null for f_41583_; Minecraft returns
	 * air for every empty stack.
	 */
	public Item m_41720_() {
		return item;
	}

	public int m_41613_() {
		return m_41619_() ? 0 : count;
	}

	/**
	 * Throws on f_41583_, whose item is null; Minecraft reads air's limit.
	 */
	public int m_41741_() {
		return item.maxStackSize;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.tag = tag == null ? null : tag.m_6426_();
		return copy;
	}

	public void m_41769_(int amount) {
		count += amount;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public int m_41773_() {
		return tag != null && tag.get("Damage") instanceof Integer damage ? damage : 0;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public void m_41751_(CompoundTag tag) {
		this.tag = tag;
	}

	public static boolean m_150942_(ItemStack a, ItemStack b) {
		return a.item == b.item && Objects.equals(a.tag, b.tag);
	}

	public static boolean m_41728_(ItemStack a, ItemStack b) {
		if (a.m_41619_() || b.m_41619_()) return a.m_41619_() && b.m_41619_();
		return a.count == b.count && m_150942_(a, b);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap) {
		for (ICapabilityProvider provider : providers) {
			LazyOptional<T> found = provider.getCapability(cap, null);
			if (found.resolve().isPresent()) return found;
		}
		return LazyOptional.empty();
	}
}
