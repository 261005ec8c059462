// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import java.util.logging.*;

import org.bukkit.Bukkit;
import org.bukkit.event.*;
import org.bukkit.event.entity.EntityBreedEvent;

public class PluginManager
{
	private final Map<Method, Listener> handlers = new LinkedHashMap<>();

	public void registerEvents(Listener listener, Plugin plugin)
	{
		for(Method method : listener.getClass().getMethods())
		{
			if(!method.isAnnotationPresent(EventHandler.class)) continue;
			// Servers below 1.10 have no breeding event.
			if(method.getParameterTypes()[0] == EntityBreedEvent.class && Bukkit.getServer().before(10)) throw new NoClassDefFoundError("EntityBreedEvent");
			handlers.put(method, listener);
		}
	}

	/**
	 * Ignores priority, running handlers in registration order, and returns the event; Bukkit's
	 * sorts by priority and returns void.
	 */
	public <T extends Event> T callEvent(T event)
	{
		handlers.forEach((method, listener) ->
		{
			try { if(method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event); }
			catch(ReflectiveOperationException e) { Logger.getLogger("Server").log(Level.SEVERE, "Could not pass " + event, e); }
		});
		return event;
	}
}
