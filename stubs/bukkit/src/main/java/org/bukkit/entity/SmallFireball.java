// Stand-in for Bukkit 1.8's SmallFireball: it bursts, and is gone, where it reaches the ground.
package org.bukkit.entity;

public class SmallFireball extends Projectile {
  private float yield;

  public void setYield(float yield) { this.yield = yield; }

  @Override
  protected void land() { remove(); }
}
