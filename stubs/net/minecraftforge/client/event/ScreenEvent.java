// Stand-in for Forge's ScreenEvent.Init.Post: a screen was set up, and handlers may add widgets to it.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent extends Event {
	private final Screen screen;

	public ScreenEvent(Screen screen) {
		this.screen = screen;
	}

	public Screen getScreen() {
		return screen;
	}

	public static class Init extends ScreenEvent {
		public Init(Screen screen) {
			super(screen);
		}

		public static class Post extends Init {
			public Post(Screen screen) {
				super(screen);
			}

			public void addListener(AbstractButton widget) {
				getScreen().widgets.add(widget);
			}
		}
	}
}
