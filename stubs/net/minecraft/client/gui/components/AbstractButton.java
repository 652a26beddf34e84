// Stand-in for Minecraft's AbstractButton: draws, hovers and presses.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton {
	protected final int f_93618_;
	protected final int f_93619_;
	private final int x;
	private final int y;
	private final Component message;
	private Tooltip tooltip;
	private boolean hovered;

	public AbstractButton(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		f_93618_ = width;
		f_93619_ = height;
		this.message = message;
	}

	public int m_252754_() {
		return x;
	}

	public int m_252907_() {
		return y;
	}

	public void m_257544_(Tooltip tooltip) {
		this.tooltip = tooltip;
	}

	public Tooltip getTooltip() {
		return tooltip;
	}

	public boolean m_198029_() {
		return hovered;
	}

	public abstract void m_5691_();

	protected abstract void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick);

	protected abstract void m_168797_(NarrationElementOutput output);

	protected void m_168802_(NarrationElementOutput output) {
		output.add(message);
	}

	public void updateNarration(NarrationElementOutput output) {
		m_168797_(output);
	}

	private boolean isInside(double mouseX, double mouseY) {
		return mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_;
	}

	public void render(GuiGraphics g, int mouseX, int mouseY) {
		hovered = isInside(mouseX, mouseY);
		m_87963_(g, mouseX, mouseY, 0);
	}

	/**
	 * Unlike Minecraft's, this press ignores active, visible and the mouse button, plays no sound
	 * and returns nothing.
	 */
	public void mouseClicked(double mouseX, double mouseY) {
		if (isInside(mouseX, mouseY)) m_5691_();
	}
}
