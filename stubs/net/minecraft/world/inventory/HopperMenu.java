// Stand-in for Minecraft's HopperMenu.
package net.minecraft.world.inventory;

public class HopperMenu extends AbstractContainerMenu {
}
