// Stand-in for the Minecraft server behind Bukkit 1.8: one world, the plug-in manager, the scheduler.
package org.bukkit;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
  private final World world = new World();
  private final PluginManager pluginManager = new PluginManager();
  private final BukkitScheduler scheduler = new BukkitScheduler();

  public Server() { Bukkit.setServer(this); }

  public PluginManager getPluginManager() { return pluginManager; }

  public BukkitScheduler getScheduler() { return scheduler; }

  public List<World> getWorlds() { return Collections.singletonList(world); }

  // Creates the class named by main: in plugin.yml on the class path and enables it.
  public Plugin loadPlugin() throws Exception {
    Properties description = new Properties();
    try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
      description.load(in);
    }
    // plugin.yml is read with Properties, which takes simple key: value lines, not the YAML that
    // Bukkit parses.
    JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
    plugin.onEnable();
    return plugin;
  }

  // One server tick: due tasks run, then entities move.
  public void tick() {
    scheduler.tick();
    world.tick();
  }
}
