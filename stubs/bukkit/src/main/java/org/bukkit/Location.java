// Stand-in for Bukkit 1.8's Location: a point in a world with the look's yaw and pitch in degrees.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
  private World world;
  private double x, y, z;
  private float yaw, pitch;

  public Location(World world, double x, double y, double z) { this(world, x, y, z, 0, 0); }

  public Location(World world, double x, double y, double z, float yaw, float pitch) {
    this.world = world;
    this.x = x;
    this.y = y;
    this.z = z;
    this.yaw = yaw;
    this.pitch = pitch;
  }

  public World getWorld() { return world; }
  public void setWorld(World world) { this.world = world; }
  public double getX() { return x; }
  public void setX(double x) { this.x = x; }
  public double getY() { return y; }
  public void setY(double y) { this.y = y; }
  public double getZ() { return z; }
  public void setZ(double z) { this.z = z; }
  public float getYaw() { return yaw; }
  public void setYaw(float yaw) { this.yaw = yaw; }
  public float getPitch() { return pitch; }
  public void setPitch(float pitch) { this.pitch = pitch; }

  // Unit vector of the look: yaw 0 faces +z, yaw 90 faces -x, pitch 90 faces down.
  public Vector getDirection() {
    double horizontal = Math.cos(Math.toRadians(pitch));
    return new Vector(-horizontal * Math.sin(Math.toRadians(yaw)), -Math.sin(Math.toRadians(pitch)), horizontal * Math.cos(Math.toRadians(yaw)));
  }

  public Location add(double x, double y, double z) {
    this.x += x;
    this.y += y;
    this.z += z;
    return this;
  }

  public Location add(Vector vector) { return add(vector.getX(), vector.getY(), vector.getZ()); }

  /**
   * Ignores the worlds; Bukkit throws IllegalArgumentException when they differ.
   */
  public double distanceSquared(Location other) {
    return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z);
  }

  @Override
  public Location clone() { return new Location(world, x, y, z, yaw, pitch); }
}
