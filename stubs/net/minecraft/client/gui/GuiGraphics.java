// Stand-in for Minecraft's GuiGraphics: fills rectangles into an image.
package net.minecraft.client.gui;

import java.awt.image.BufferedImage;

public class GuiGraphics {
	public final BufferedImage image;

	public GuiGraphics(int width, int height) {
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
	}

	/**
	 * Reversed corners fill nothing here; Minecraft's fill swaps them.
	 */
	public void m_280509_(int x0, int y0, int x1, int y1, int argb) {
		for (int y = Math.max(y0, 0); y < Math.min(y1, image.getHeight()); y++) {
			for (int x = Math.max(x0, 0); x < Math.min(x1, image.getWidth()); x++) image.setRGB(x, y, argb);
		}
	}
}
