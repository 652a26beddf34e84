package com.peltarix.client;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.network.chat.Component;

/** A small vanilla-styled button with a drawn sort glyph (no icon asset needed). */
public final class SortButton extends AbstractButton {
    public static final int SIZE = 11;
    private final Runnable onClick;

    public SortButton(int x, int y, Component tooltip, Runnable onClick) {
        // The fixed label is for narration, while the tooltip passed in tells the two buttons
        // apart.
        super(x, y, SIZE, SIZE, Component.m_237115_("peltarix.button.sort"));
        this.onClick = onClick;
        m_257544_(Tooltip.m_257550_(tooltip));
    }

    @Override
    public void m_5691_() {
        onClick.run();
    }

    @Override
    protected void m_168797_(NarrationElementOutput output) {
        // Narrates the default title and usage text.
        m_168802_(output);
    }

    @Override
    protected void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        boolean hover = m_198029_();
        // With SIZE 11, x1 and y1 land 11 pixels past the origin, and fills exclude the far edge.
        int x0 = m_252754_(), y0 = m_252907_(), x1 = x0 + f_93618_, y1 = y0 + f_93619_;

        // Hand-drawn button frame: black border, gray fill, light top.
        g.m_280509_(x0, y0, x1, y1, 0xFF000000);
        // Inset by one pixel so the black fill underneath stays as a border.
        g.m_280509_(x0 + 1, y0 + 1, x1 - 1, y1 - 1, hover ? 0xFFA8A8A8 /* highlight */ : 0xFF8B8B8B /* face */);
        g.m_280509_(x0 + 1, y0 + 1, x1 - 1, y0 + 2, hover ? 0xFFFFFFFF : 0xFFC6C6C6); // top light

        // Three left-aligned bars of decreasing length, drawn in dark gray.
        int ink = 0xFF2B2B2B;
        // Bars start 2 pixels in and 3 down and are spaced 2 rows apart, lengths 7, 5 and 3, so
        // the glyph fits inside the 9 by 9 face.
        int bx = x0 + 2, by = y0 + 3;
        g.m_280509_(bx, by, bx + 7, by + 1, ink);
        g.m_280509_(bx, by + 2, bx + 5, by + 3, ink);
        g.m_280509_(bx, by + 4, bx + 3, by + 5, ink);
    }
}
