// Stand-in for Forge's ScreenEvent.Init.Post: a screen was set up.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.eventbus.api.Event;

public class ScreenEvent {
	public static class Init {
		public static class Post extends Event {
			private final Screen screen;

			public Post(Screen screen) {
				this.screen = screen;
			}

			public Screen getScreen() {
				return screen;
			}

			public void addListener(AbstractButton widget) {
				screen.widgets.add(widget);
			}
		}
	}
}
