// Stand-in for Bukkit 1.8's LivingEntity: health and fire ticks.
package org.bukkit.entity;

public class LivingEntity extends Entity {
  private double health = 20;
  private int fireTicks;

  public double getHealth() { return health; }

  /**
   * Subtracts straight from health, with none of Bukkit's armour, events or damage cooldown.
   */
  public void damage(double amount) { health = Math.max(0, health - amount); }

  public int getFireTicks() { return fireTicks; }

  public void setFireTicks(int ticks) { fireTicks = ticks; }
}
