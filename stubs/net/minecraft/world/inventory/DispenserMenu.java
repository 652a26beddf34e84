// Stand-in for Minecraft's DispenserMenu.
package net.minecraft.world.inventory;

public class DispenserMenu extends AbstractContainerMenu {
}
