/*
 * Turns a FireworkEffect into a visible burst by spawning a firework entity in loc's world. It
 * keeps no state between calls.
 */
package BelsaBex.EmpireWands.WandSpells;

import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.entity.Firework;
import org.bukkit.inventory.meta.FireworkMeta;

public class FwEPlayer {
  
  /**
   * Shows the firework effect at loc: a firework of power 0 carrying it, so it bursts there.
   */
  public static void playFirework(Location loc, FireworkEffect effect){
    Firework firework = loc.getWorld().spawn(loc, Firework.class);
    FireworkMeta meta = firework.getFireworkMeta();
    meta.addEffect(effect);
    meta.setPower(0);
    // The edited meta is stored back, so the firework carries both the effect and the power.
    firework.setFireworkMeta(meta);
  }
    
}
