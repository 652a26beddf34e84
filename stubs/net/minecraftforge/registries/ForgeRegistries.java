// Stand-in for Forge's registries: the item registry, the same registrations as Minecraft's.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;

public final class ForgeRegistries {
	public static final Registry<Item> ITEMS = BuiltInRegistries.f_257033_;
}
