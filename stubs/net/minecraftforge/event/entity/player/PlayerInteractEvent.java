// Stand-in for Forge's PlayerInteractEvent.RightClickItem: an item use a handler may refuse.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class PlayerInteractEvent extends Event {
	public static class RightClickItem extends PlayerInteractEvent {
		private final ItemStack stack;
		private InteractionResult result = InteractionResult.PASS;

		public RightClickItem(ItemStack stack) {
			this.stack = stack;
		}

		public ItemStack getItemStack() {
			return stack;
		}

		public InteractionResult getCancellationResult() {
			return result;
		}

		public void setCancellationResult(InteractionResult result) {
			this.result = result;
		}
	}
}
