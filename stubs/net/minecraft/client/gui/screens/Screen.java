// Stand-in for Minecraft's Screen: holds the widgets put on it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.AbstractButton;

public class Screen {
	public final List<AbstractButton> widgets = new ArrayList<>();
}
