// Stand-in for Bukkit 1.8's Projectile.
package org.bukkit.entity;

public class Projectile extends Entity {
  private LivingEntity shooter;

  public void setShooter(LivingEntity shooter) { this.shooter = shooter; }
}
