// Stand-in for Bukkit 1.8's JavaPlugin: the class a plug-in's plugin.yml names as main.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
  @Override
  public Server getServer() { return Bukkit.getServer(); }

  public void onEnable() {}
}
