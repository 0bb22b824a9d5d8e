/*
 * Keeps the running instance in a static field, then registers four listener objects with the
 * server's plug-in manager, which from then on hands them the events they handle.
 */
package BelsaBex.EmpireWands;

import BelsaBex.EmpireWands.WandSpells.FireballSpell;
import BelsaBex.EmpireWands.WandSpells.SparkSpell;
import BelsaBex.EmpireWands.WandSpells.ThunderSpell;
import BelsaBex.EmpireWands.WandSpells.WandListener;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class plugin.yml names: it registers the wand's slot switching and its three spells.
 */
public class Main extends JavaPlugin {
  
  /** The enabled plug-in, which the spells hand to the scheduler. */
  public static Main plugin;
  
  @Override
  public void onEnable(){
    // Set before any listener is registered. Main.plugin stays null until onEnable has run.
    plugin = this;
    PluginManager pm = getServer().getPluginManager();
    pm.registerEvents(new WandListener(), this);
    pm.registerEvents(new FireballSpell(), this);
    pm.registerEvents(new SparkSpell(), this);
    pm.registerEvents(new ThunderSpell(), this);
  }
  
}
