/*
 * Checks that with either Curios or Backpacked missing, a backpack has no Curios capability and
 * its right-click use is not cancelled. The second case removes backpacked from the mod list, adds
 * curios, and constructs PeltarixMod again before rechecking.
 */
package com.peltarix;

import static host.ExampleHost.stack;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import host.ExampleHost;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import net.minecraftforge.fml.ModList;
import top.theillusivec4.curios.api.CuriosCapability;

class BridgeAbsentTest {
	static void assertPlainBackpack() {
		ItemStack backpack = stack("backpacked:backpack");
		assertTrue(backpack.getCapability(CuriosCapability.ITEM).resolve().isEmpty());
		assertFalse(MinecraftForge.EVENT_BUS.post(new RightClickItem(backpack)));
	}

	@Test
	void backpackStaysPlainWithoutCuriosOrWithoutBackpacked() {
		// start also registers the backpack item, which stack() then reuses.
		ExampleHost.start(PeltarixMod.MODID, "backpacked");
		assertPlainBackpack();
		ModList.get().loaded.remove("backpacked");
		ModList.get().loaded.add("curios");
		new PeltarixMod();
		assertPlainBackpack();
	}
}
