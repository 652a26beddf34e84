// Stand-in for Forge's event bus: calls the static @SubscribeEvent methods that take the event.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Method> handlers = new ArrayList<>();

	public void register(Class<?> subscriber) {
		for (Method m : subscriber.getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers())) handlers.add(m);
		}
	}

	public boolean post(Event event) {
		// Handlers run even after cancellation; Forge skips those not receiving canceled events.
		for (Method m : handlers) {
			if (!m.getParameterTypes()[0].isInstance(event)) continue;
			try {
				m.invoke(null, event);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}
		return event.isCanceled();
	}
}
