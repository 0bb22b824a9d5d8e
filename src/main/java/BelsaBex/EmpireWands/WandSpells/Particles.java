/*
 * Each constant holds the Effect it is drawn with. sendToLocation passes that effect, with the
 * caller's spread, speed and count, to the world's Spigot playEffect.
 */
package BelsaBex.EmpireWands.WandSpells;

import org.bukkit.Effect;
import org.bukkit.Location;

/**
 * The particles the spells draw, each shown through Spigot's matching effect.
 */
public enum Particles {
  
  LARGE_SMOKE(Effect.LARGE_SMOKE),
  FIREWORK_SPARK(Effect.FIREWORKS_SPARK);
  
  private final Effect effect;
  
  Particles(Effect effect){
    this.effect = effect;
  }
  
  /** Shows count particles at loc, spread by the offsets, to players within 64 blocks. */
  public static void sendToLocation(Particles particle, Location loc, float offsetX, float offsetY, float offsetZ, float speed, int count){
    // The two zeros fill playEffect's id and data arguments.
    loc.getWorld().spigot().playEffect(loc, particle.effect, 0, 0, offsetX, offsetY, offsetZ, speed, count, 64);
  }
    
}
