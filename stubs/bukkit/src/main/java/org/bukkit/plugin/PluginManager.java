// Stand-in for Bukkit 1.8's PluginManager: hands each event to the @EventHandler methods that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
  private final List<Object[]> handlers = new ArrayList<Object[]>();

  public void registerEvents(Listener listener, Plugin plugin) {
    for (Method method : listener.getClass().getMethods()) {
      if (method.isAnnotationPresent(EventHandler.class)) handlers.add(new Object[] {listener, method});
    }
  }

  /**
   * Runs the matching handlers in registration order and rethrows a handler's failure; Bukkit
   * orders handlers by priority and logs failures.
   */
  public void callEvent(Event event) {
    for (Object[] handler : handlers) {
      Method method = (Method) handler[1];
      if (!method.getParameterTypes()[0].isInstance(event)) continue;
      try {
        method.invoke(handler[0], event);
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }
}
