/*
 * Mod entry point; its constructor registers the sort packet first, then runs the optional
 * backpack integration setup.
 */
package com.peltarix;

import com.peltarix.backpack.BackpackBridge;

import net.minecraftforge.fml.common.Mod;

@Mod(PeltarixMod.MODID)
public final class PeltarixMod {
	public static final String MODID = "peltarix";

	public PeltarixMod() {
		PeltarixNetwork.register();
		BackpackBridge.init();
	}
}
