// Stand-in for Bukkit 1.8's FireworkMeta: the effects and the power.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta {
  private final List<FireworkEffect> effects = new ArrayList<FireworkEffect>();
  private int power = 1;

  public void addEffect(FireworkEffect effect) { effects.add(effect); }

  /**
   * Accepts any value; Bukkit rejects a negative power.
   */
  public void setPower(int power) { this.power = power; }
}
