// Example host: plays Forge's and the game's part with the stand-ins in stubs/, loads the mod and runs each of its jobs.
package host;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.StringJoiner;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import com.mrcrayfish.backpacked.BackpackHelper;
import com.peltarix.PeltarixMod;
import com.peltarix.PeltarixNetwork;
import com.peltarix.client.PeltarixClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.network.NetworkRegistry;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

/**
 * Static helpers for the tests and for main. They act on static stub state such as the item
 * registry and the event bus, so whatever one call registers or subscribes stays for the rest of
 * the JVM. main fills a chest, shows and clicks the mod's sort buttons, then walks a backpack
 * through the Curios slots.
 */
public final class ExampleHost {
	/** Forge's part: marks the mods loaded, constructs the mod, registers items, subscribes the client class. */
	public static void start(String... mods) {
		// Adds to the list without clearing it, before PeltarixMod is constructed on the next
		// line.
		ModList.get().loaded.addAll(List.of(mods));
		new PeltarixMod();
		// Registered at stack size 1 first because item() keeps the first registration, so later
		// stack("backpacked:backpack") calls reuse this item rather than making a 64-stack one.
		item("backpacked:backpack", 1);
		MinecraftForge.EVENT_BUS.register(PeltarixClient.class);
	}

	/** Connects a new player through the mod's channel; the client plays as the same player. */
	public static ServerPlayer join() {
		ServerPlayer player = new ServerPlayer(new ServerLevel());
		PeltarixNetwork.CHANNEL.connect(player);
		// The client's player is the same object as the server's player, so client code and server
		// handlers share one inventory.
		Minecraft.m_91087_().f_91074_ = player;
		return player;
	}

	/**
	 * An id without a colon throws at parts[1]. An id that is already registered keeps its first
	 * stack size, whatever is passed here.
	 */
	public static Item item(String id, int maxStackSize) {
		ResourceLocation key = new ResourceLocation(id.split(":")[0], id.split(":")[1]);
		Item item = BuiltInRegistries.f_257033_.getValue(key);
		return item != null ? item : BuiltInRegistries.f_257033_.register(key, new Item(maxStackSize));
	}

	/** A stack written id*count. */
	public static ItemStack stack(String text) {
		// "minecraft:stone*40" gives 40 stones and "backpacked:backpack" gives one; counts are not
		// checked against the stack size.
		String[] parts = text.split("\\*");
		return new ItemStack(item(parts[0], 64), parts.length > 1 ? Integer.parseInt(parts[1]) : 1);
	}

	public static ItemStack[] slots(Container container, int from, int to) {
		return IntStream.range(from, to).mapToObj(container::getItem).toArray(ItemStack[]::new);
	}

	public static String show(ItemStack... stacks) {
		// Empty stacks are skipped, so positions are lost: stone*64, an empty stack and dirt*3
		// print "minecraft:stone*64 minecraft:dirt*3", and an all-empty input prints "(empty)".
		StringJoiner out = new StringJoiner(" ").setEmptyValue("(empty)");
		for (ItemStack s : stacks) {
			if (!s.m_41619_()) out.add(BuiltInRegistries.f_257033_.m_7981_(s.m_41720_()) + "*" + s.m_41613_());
		}
		return out.toString();
	}

	public static void click(AbstractButton button) {
		// Clicks the button's own top-left corner, which its >= bounds check counts as inside, so
		// any button with a positive size is pressed.
		button.mouseClicked(button.m_252754_(), button.m_252907_());
	}

	public static void main(String[] args) throws IOException {
		List<String> items = List.of(args);
		// Arguments before "--" fill chest slots from 0, and those after it fill inventory slots
		// from 9. For "a b -- c", split is 2, and c, at index 3, goes to 8 + 3 - 2 = 9.
		int split = items.contains("--") ? items.indexOf("--") : items.size();
		start(PeltarixMod.MODID, "curios", "backpacked");
		for (String version : new String[] {NetworkRegistry.ABSENT, "1", "2"}) {
			System.out.println("side with channel version " + version + " may connect: " + PeltarixNetwork.CHANNEL.accepts(version));
		}
		ServerPlayer player = join();
		Inventory inv = player.m_150109_();
		SimpleContainer chest = new SimpleContainer(27);
		for (int i = 0; i < items.size(); i++) {
			if (i != split) (i < split ? chest : inv).m_6836_(i < split ? i : 8 + i - split, stack(items.get(i)));
		}
		inv.m_6836_(0, stack("minecraft:torch"));
		// Set before the screen is built, since both the screen and the server's sort reach the
		// chest through it.
		player.f_36096_ = new ChestMenu(inv, chest);
		AbstractContainerScreen<?> screen = new AbstractContainerScreen<>(player.f_36096_, 40, 20);
		MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
		GuiGraphics g = new GuiGraphics(256, 210);
		// Paints the 176 by 166 panel at gui left 40, top 20, before the buttons, so the buttons
		// draw over it.
		g.m_280509_(40, 20, 216, 186, 0xFFC6C6C6);
		AbstractButton containerButton = screen.widgets.get(0), inventoryButton = screen.widgets.get(1);
		for (AbstractButton b : screen.widgets) {
			StringBuilder narration = new StringBuilder();
			b.updateNarration(text -> narration.append(text.getString()));
			System.out.println("button at " + b.m_252754_() + "," + b.m_252907_() + ": tooltip \""
					+ b.getTooltip().message().getString() + "\", narrates \"" + narration + "\"");
			// The mouse sits 2 pixels inside the inventory button's corner, so that button renders
			// as hovered.
			b.render(g, inventoryButton.m_252754_() + 2, inventoryButton.m_252907_() + 2);
		}
		ImageIO.write(g.image, "png", new File("target/screen.png"));

		click(containerButton);
		System.out.println("chest: " + show(slots(chest, 0, 27)));
		// Sent in the same tick as the container sort, this request is dropped, which leaves the
		// storage rows unsorted.
		click(inventoryButton);
		System.out.println("storage rows, same tick: " + show(slots(inv, 9, 36)));
		// Three ticks is the first gap that lets a request through; the tests drop one at 2.
		player.m_284548_().gameTime += 3;
		click(inventoryButton);
		System.out.println("storage rows, 3 ticks later: " + show(slots(inv, 9, 36)) + "\nhotbar: " + show(slots(inv, 0, 9)));

		ItemStack backpack = stack("backpacked:backpack");
		inv.m_6836_(1, backpack);
		PlayerInteractEvent.RightClickItem use = new PlayerInteractEvent.RightClickItem(backpack);
		System.out.println("right-click use of a backpack refused: " + MinecraftForge.EVENT_BUS.post(use) + ", " + use.getCancellationResult());
		// Present only because curios and backpacked are both marked loaded; without them
		// orElseThrow throws.
		ICurio curio = backpack.getCapability(CuriosCapability.ITEM).resolve().orElseThrow();
		SlotContext worn = null;
		// The ring slot is refused. onEquip runs only for the backpack slot, and it puts a
		// matching copy into Backpacked slot 0.
		for (String slot : new String[] {"ring", "backpack"}) {
			SlotContext context = new SlotContext(slot, player);
			boolean accepted = curio.canEquip(context);
			if (accepted) curio.onEquip(worn = context, ItemStack.f_41583_);
			System.out.println("equip in Curios slot " + slot + " accepted: " + accepted + "; Backpacked slot 0: " + show(BackpackHelper.getBackpackStack(player, 0)));
		}
		BackpackHelper.getBackpackStack(player, 0).m_41751_(new CompoundTag());
		// Written on slot 0's stack; the next tick copies it onto the worn backpack.
		BackpackHelper.getBackpackStack(player, 0).m_41783_().put("Color", 3166368);
		curio.curioTick(worn);
		System.out.println("worn backpack's tag after a tick: " + backpack.m_41783_());
		// Emptying slot 0 makes the next tick empty the worn backpack as well.
		BackpackHelper.setBackpackStack(player, ItemStack.f_41583_, 0);
		curio.curioTick(worn);
		System.out.println("taken out of slot 0; worn backpack after a tick: " + show(backpack));
		curio.onUnequip(worn, ItemStack.f_41583_);
		System.out.println("slot 0 after unequip: " + show(BackpackHelper.getBackpackStack(player, 0)));
	}
}
