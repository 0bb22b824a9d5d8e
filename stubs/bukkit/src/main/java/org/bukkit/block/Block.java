// Stand-in for Bukkit 1.8's Block: the block at a whole-numbered location.
package org.bukkit.block;

import org.bukkit.Location;

public class Block {
  private final Location location;

  public Block(Location location) { this.location = location; }

  public Location getLocation() { return location.clone(); }
}
