// Stand-in for Bukkit 1.8's ItemStack: getItemMeta hands out a copy, setItemMeta stores one.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
  private final Material type;
  private ItemMeta meta;

  public ItemStack(Material type) { this.type = type; }

  public boolean hasItemMeta() { return meta != null; }

  public ItemMeta getItemMeta() { return meta == null ? new ItemMeta() : meta.clone(); }

  public boolean setItemMeta(ItemMeta meta) {
    this.meta = meta == null ? null : meta.clone();
    return true;
  }
}
