// Stand-in for Minecraft's Direction: only named as a type by the mod.
package net.minecraft.core;

public enum Direction {
}
