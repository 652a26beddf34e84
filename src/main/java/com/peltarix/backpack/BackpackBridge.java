package com.peltarix.backpack;

import net.minecraftforge.fml.ModList;

/**
 * Only loads the Curios bridge when both Curios and Backpacked are present
 */
public final class BackpackBridge {
	public static final String CURIOS = "curios";
	public static final String BACKPACKED = "backpacked";

	private BackpackBridge() {}

	public static void init() {
		ModList mods = ModList.get();
		// Both mods are required, since registration touches classes from each.
		if (mods.isLoaded(CURIOS) && mods.isLoaded(BACKPACKED)) {
			BackpackCurios.register();
		}
	}
}
