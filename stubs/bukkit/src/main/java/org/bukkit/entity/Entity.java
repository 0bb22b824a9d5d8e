// Stand-in for Bukkit 1.8's Entity: location, velocity and the ground; the stand-in server moves it each tick.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity {
  private Location location;
  private Vector velocity = new Vector();
  private boolean onGround, removed;

  public Location getLocation() { return location.clone(); }

  public Location getLocation(Location loc) {
    loc.setWorld(location.getWorld());
    loc.setX(location.getX());
    loc.setY(location.getY());
    loc.setZ(location.getZ());
    loc.setYaw(location.getYaw());
    loc.setPitch(location.getPitch());
    return loc;
  }

  public World getWorld() { return location.getWorld(); }

  public boolean teleport(Location location) {
    this.location = location.clone();
    return true;
  }

  /**
   * Keeps the caller's vector, which tick then scales in place; Bukkit copies its components.
   */
  public void setVelocity(Vector velocity) { this.velocity = velocity; }

  public boolean isOnGround() { return onGround; }

  public boolean isValid() { return !removed; }

  public void remove() { removed = true; }

  // One tick of motion; what reaches the ground at y 0 stops on it and lands.
  public void tick() {
    if (onGround) return;
    // No gravity or drag act here, and a falling step is cut short so that it ends at y 0.
    double part = velocity.getY() < 0 ? Math.min(1, location.getY() / -velocity.getY()) : 1;
    location.add(velocity.multiply(part));
    if (location.getY() <= 0) {
      location.setY(0);
      velocity = new Vector();
      onGround = true;
      land();
    }
  }

  protected void land() {}
}
