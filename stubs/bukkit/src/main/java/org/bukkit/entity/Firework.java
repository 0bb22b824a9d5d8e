// Stand-in for Bukkit 1.8's Firework: holds its meta; the burst is not rendered.
package org.bukkit.entity;

import org.bukkit.inventory.meta.FireworkMeta;

public class Firework extends Entity {
  private FireworkMeta meta = new FireworkMeta();

  /**
   * Returns the held meta itself; Bukkit hands out a copy.
   */
  public FireworkMeta getFireworkMeta() { return meta; }

  public void setFireworkMeta(FireworkMeta meta) { this.meta = meta; }
}
