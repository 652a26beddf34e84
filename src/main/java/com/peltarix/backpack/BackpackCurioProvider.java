/*
 * Builds one BackpackCurio per provided stack and hands it to Curios through the item capability
 * lookup.
 */
package com.peltarix.backpack;

import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.type.capability.ICurio;

/** Capability provider exposing backpack item stacks as Curios {@link ICurio}s */
public final class BackpackCurioProvider implements ICapabilityProvider {
	private final LazyOptional<ICurio> holder;

	public BackpackCurioProvider(ItemStack stack) {
		BackpackCurio curio = new BackpackCurio(stack);
		// The curio is created up front, so every resolution of the holder yields the same
		// instance.
		this.holder = LazyOptional.of(() -> curio);
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
		// Returns the holder only when cap is the Curios item capability; any other capability
		// gets an empty optional.
		return CuriosCapability.ITEM.orEmpty(cap, holder);
	}
}
