// Stand-in for Minecraft's AbstractContainerMenu: an open screen's slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractContainerMenu {
	public final List<Slot> f_38839_ = new ArrayList<>();

	protected void addSlot(Slot slot) {
		f_38839_.add(slot);
	}

	public void m_38946_() {
	}
}
