/*
 * JUnit tests, run on the stubs, of the mod's sorting, buttons, slot regions, request throttle,
 * channel version check and the bridge between Backpacked and Curios. load runs start once for the
 * class. Each test gets a new instance, and so a new player at game time 0 who is also the client
 * player. Before each test, that player's open menu becomes a ChestMenu over its inventory and a
 * 27-slot chest. marks counts the chest's m_6596_ calls, and changesSent counts the menu's
 * m_38946_ calls.
 */
package com.peltarix;

import static host.ExampleHost.click;
import static host.ExampleHost.show;
import static host.ExampleHost.slots;
import static host.ExampleHost.stack;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mrcrayfish.backpacked.BackpackHelper;

import host.ExampleHost;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.HopperMenu;
import net.minecraft.world.inventory.ShulkerBoxSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.RightClickItem;
import net.minecraftforge.network.NetworkRegistry;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

class PeltarixTest {
	int marks;
	int changesSent;
	SimpleContainer chest = new SimpleContainer(27) {
		@Override
		public void m_6596_() {
			marks++;
		}
	};
	ServerPlayer player = ExampleHost.join();
	Inventory inv = player.m_150109_();

	@BeforeAll
	static void load() {
		ExampleHost.start(PeltarixMod.MODID, "curios", "backpacked");
	}

	@BeforeEach
	void openChest() {
		player.f_36096_ = new ChestMenu(inv, chest) {
			@Override
			public void m_38946_() {
				changesSent++;
			}
		};
	}

	/**
	 * Posting Init.Post lets the subscribed client handler add its buttons, which are then read
	 * back from the screen's widget list.
	 */
	static List<AbstractButton> buttons(AbstractContainerScreen<?> screen) {
		MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
		return screen.widgets;
	}

	List<AbstractButton> chestButtons() {
		return buttons(new AbstractContainerScreen<>(player.f_36096_, 100, 50));
	}

	static ItemStack tagged(String item, String key, Object value) {
		ItemStack stack = stack(item);
		stack.m_41751_(new CompoundTag());
		stack.m_41783_().put(key, value);
		return stack;
	}

	@Test
	void containerButtonMergesAndSortsTheChest() {
		// Stone 40 and 30 merge into 64 and 6 because stack() registers stone at 64. Dirt sorts
		// before stone by id, and othermod items come after every minecraft item.
		String[] items = {"minecraft:stone*40", "othermod:gem*5", "minecraft:stone*30", "minecraft:dirt*3"};
		for (int i = 0; i < items.length; i++) chest.m_6836_(i, stack(items[i]));
		click(chestButtons().get(0));
		assertEquals("minecraft:dirt*3 minecraft:stone*64 minecraft:stone*6 othermod:gem*5", show(slots(chest, 0, 27)));
		// The second sort comes 3 ticks later and so is not dropped, but it meets a chest already
		// in order. Across both clicks the chest is marked once and changes are sent once.
		player.m_284548_().gameTime = 3;
		click(chestButtons().get(0));
		assertEquals(List.of(1, 1), List.of(changesSent, marks));
	}

	@Test
	void inventoryButtonSortsOnlyStorageRows() {
		inv.m_6836_(0, stack("minecraft:stone"));
		inv.m_6836_(20, stack("minecraft:dirt"));
		inv.m_6836_(30, stack("minecraft:apple"));
		// Only storage slots 9 to 35 are sorted. The hotbar stone stays in slot 0, while dirt from
		// 20 and apple from 30 move to 9 and 10, apple first by id.
		click(chestButtons().get(1));
		assertEquals("minecraft:stone*1 minecraft:apple*1 minecraft:dirt*1", show(slots(inv, 0, 11)));
	}

	@Test
	void buttonsSitLeftOfTheGuiOnlyWhereThereIsSomethingToSort() {
		List<AbstractButton> chestButtons = chestButtons();
		// The values are x, y pairs: both buttons sit at x 87, the container button at y 68 and
		// the inventory button at y 193.
		assertEquals(List.of(87, 68, 87, 193), chestButtons.stream().flatMap(b -> List.of(b.m_252754_(), b.m_252907_()).stream()).toList());
		assertEquals(List.of("Sort container", "Sort inventory"), chestButtons.stream().map(b -> b.getTooltip().message().getString()).toList());
		assertTrue(buttons(new CreativeModeInventoryScreen(player.f_36096_, 0, 0)).isEmpty());
		// A chest slot of an anonymous Slot subclass leaves no container region, so this menu,
		// with one storage slot, gets only the inventory button.
		AbstractContainerMenu furnace = new AbstractContainerMenu() {{
			addSlot(new Slot(chest, 0, 56, 17) {});
			addSlot(new Slot(inv, 9, 8, 84));
		}};
		List<AbstractButton> furnaceButtons = buttons(new AbstractContainerScreen<>(furnace, 0, 0));
		assertEquals(List.of("Sort inventory"), furnaceButtons.stream().map(b -> b.getTooltip().message().getString()).toList());
		Minecraft.m_91087_().f_91074_ = null;
		assertTrue(chestButtons().isEmpty());
	}

	@Test
	void backpackIsWornInTheCuriosBackpackSlotInStepWithBackpackedSlot0() {
		assertTrue(stack("minecraft:stone").getCapability(CuriosCapability.ITEM).resolve().isEmpty());
		ItemStack backpack = stack("backpacked:backpack");
		ICurio curio = backpack.getCapability(CuriosCapability.ITEM).resolve().orElseThrow();
		SlotContext worn = new SlotContext("backpack", player);
		assertFalse(curio.canEquip(new SlotContext("ring", player)));
		assertTrue(curio.canEquip(worn));
		curio.onEquip(worn, ItemStack.f_41583_);
		ItemStack slot0 = BackpackHelper.getBackpackStack(player, 0);
		// onEquip puts a distinct stack into Backpacked slot 0 that matches the worn one in item,
		// count and tag.
		assertNotSame(backpack, slot0);
		assertTrue(ItemStack.m_41728_(backpack, slot0));
		slot0.m_41751_(tagged("backpacked:backpack", "Color", 7).m_41783_());
		// A tick copies slot 0's tag onto the worn backpack as an equal but separate tag object.
		curio.curioTick(worn);
		assertEquals(slot0.m_41783_(), backpack.m_41783_());
		assertNotSame(slot0.m_41783_(), backpack.m_41783_());
		BackpackHelper.setBackpackStack(player, ItemStack.f_41583_, 0);
		curio.curioTick(worn);
		assertTrue(backpack.m_41619_());
		BackpackHelper.setBackpackStack(player, slot0, 0);
		// When a fresh curio is equipped while slot 0 already holds a backpack, that old stack
		// object itself ends up in inventory slot 0.
		curio = stack("backpacked:backpack").getCapability(CuriosCapability.ITEM).resolve().orElseThrow();
		curio.onEquip(worn, ItemStack.f_41583_);
		assertSame(slot0, inv.getItem(0));
		curio.onUnequip(worn, ItemStack.f_41583_);
		assertTrue(BackpackHelper.getBackpackStack(player, 0).m_41619_());
	}

	@Test
	void rightClickUseOfABackpackIsRefused() {
		RightClickItem use = new RightClickItem(stack("backpacked:backpack"));
		assertTrue(MinecraftForge.EVENT_BUS.post(use));
		assertEquals(InteractionResult.FAIL, use.getCancellationResult());
		assertFalse(MinecraftForge.EVENT_BUS.post(new RightClickItem(stack("minecraft:stone"))));
	}

	@Test
	void sortOrderIsMinecraftFirstThenIdDamageLargerCountAndTagText() {
		SimpleContainer box = new SimpleContainer(8);
		List<ItemStack> stacks = List.of(stack("zeta:apple"), stack("alpha:zinc"), stack("alpha:apple"),
				tagged("minecraft:bow", "Damage", 10), tagged("minecraft:bow", "Damage", 9), tagged("minecraft:stone", "k", "b"),
				tagged("minecraft:stone", "k", "a"), tagged("minecraft:stone*2", "k", "c"));
		List<Slot> slots = IntStream.range(0, 8).mapToObj(i -> new Slot(box, i, 0, 0)).toList();
		slots.forEach(s -> box.m_6836_(s.m_150661_(), stacks.get(s.m_150661_())));
		// Expected order: minecraft ids come first, with bow before stone by id. The bow with
		// damage 9 comes before the one with 10, and the stone of 2 comes before the single
		// stones. Those follow tag text, a before b. The other namespaces come last, by id.
		SortLogic.sortSlots(slots);
		assertEquals("minecraft:bow*1 minecraft:bow*1 minecraft:stone*2 minecraft:stone*1 minecraft:stone*1 alpha:apple*1 alpha:zinc*1 zeta:apple*1",
				show(slots(box, 0, 8)));
		assertEquals(List.of(9, "a"), List.of(box.getItem(0).m_41773_(), box.getItem(3).m_41783_().get("k")));
	}

	@Test
	void regions() {
		Slot special = new Slot(chest, 0, 0, 0) {};
		// A hopper menu keeps even a subclassed slot, and a ShulkerBoxSlot counts as plain, so
		// both regions have 2 slots.
		assertEquals(2, SortLogic.containerRegion(new HopperMenu() {{ addSlot(special); addSlot(new Slot(chest, 1, 0, 0)); }}, inv).size());
		assertEquals(2, SortLogic.containerRegion(new AbstractContainerMenu() {{ addSlot(new ShulkerBoxSlot(chest, 0, 0, 0)); addSlot(new Slot(chest, 1, 0, 0)); }}, inv).size());
		// Any other Slot subclass on the chest empties the whole region, not just that one slot.
		assertTrue(SortLogic.containerRegion(new AbstractContainerMenu() {{ addSlot(special); addSlot(new Slot(chest, 1, 0, 0)); }}, inv).isEmpty());
		AbstractContainerMenu menu = new AbstractContainerMenu() {{
			List.of(20, 9, 8, 36).forEach(i -> addSlot(new Slot(inv, i, 0, 0)));
			addSlot(new Slot(inv, 10, 0, 0) {});
			addSlot(new Slot(chest, 11, 0, 0));
		}};
		// Only plain slots on the player's inventory with index 9 to 35 count, in index order. 20
		// and 9 give 9, 20, while 8, 36, the subclassed 10 and the chest's 11 are left out.
		assertEquals(List.of(9, 20), SortLogic.playerStorageRegion(menu, inv).stream().map(Slot::m_150661_).toList());
	}

	@Test
	void sortRequestsAreDroppedWithin3TicksAndOtherTargetsSortStorage() {
		chest.m_6836_(1, stack("minecraft:stone"));
		PeltarixNetwork.requestSort(SortLogic.TARGET_CONTAINER);
		chest.m_6836_(3, stack("minecraft:dirt"));
		player.m_284548_().gameTime = 2;
		// At time 2 the request is dropped: had it run, dirt would have sorted ahead of stone into
		// slot 0.
		PeltarixNetwork.requestSort(SortLogic.TARGET_CONTAINER);
		assertEquals("minecraft:stone*1", show(chest.getItem(0)));
		player.m_284548_().gameTime = 3;
		inv.m_6836_(12, stack("minecraft:dirt"));
		// At time 3 requests pass again. Target 7 is not the container target, so the storage rows
		// are sorted and dirt goes from 12 to 9, while the chest keeps its dirt at 3.
		PeltarixNetwork.requestSort(7);
		assertEquals(List.of("minecraft:dirt*1", "minecraft:dirt*1"), List.of(show(inv.getItem(9)), show(chest.getItem(3))));
	}

	@Test
	void channelAcceptsASideWithoutTheModOrWithVersion1() {
		assertEquals(List.of(true, true, false), List.of(NetworkRegistry.ABSENT, "1", "2").stream().map(PeltarixNetwork.CHANNEL::accepts).toList());
	}
}
