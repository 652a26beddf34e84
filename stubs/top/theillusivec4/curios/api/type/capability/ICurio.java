// Stand-in for Curios' ICurio: a stack Curios may equip.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;

public interface ICurio {
	ItemStack getStack();

	boolean canEquip(SlotContext context);

	void onEquip(SlotContext context, ItemStack prevStack);

	void onUnequip(SlotContext context, ItemStack newStack);

	void curioTick(SlotContext context);
}
