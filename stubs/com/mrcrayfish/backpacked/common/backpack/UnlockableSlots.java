// Stand-in for Backpacked's UnlockableSlots: a player's unlocked backpack slots.
package com.mrcrayfish.backpacked.common.backpack;

import java.util.BitSet;

public class UnlockableSlots {
	private int maxSlots;
	private final BitSet unlocked = new BitSet();

	public int getMaxSlots() {
		return maxSlots;
	}

	public void setMaxSlots(int maxSlots) {
		this.maxSlots = maxSlots;
	}

	public boolean isUnlocked(int index) {
		return unlocked.get(index);
	}

	public void unlockSlot(int index) {
		if (index < maxSlots) unlocked.set(index);
	}

	public UnlockableSlots copy() {
		UnlockableSlots copy = new UnlockableSlots();
		copy.maxSlots = maxSlots;
		copy.unlocked.or(unlocked);
		return copy;
	}
}
