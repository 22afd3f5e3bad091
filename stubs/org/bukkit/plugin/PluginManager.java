// Stand-in for Bukkit's org.bukkit.plugin.PluginManager (the Minecraft server API is not served here): firing an event calls each
// registered @EventHandler method whose parameter is that event's class.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public void callEvent(Object event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					try {
						method.invoke(listener, event);
					} catch (ReflectiveOperationException e) {
						// Handler exceptions propagate here, whereas Bukkit logs them and
						// continues.
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

}
