// Stand-in for Bukkit 1.8's ItemMeta: the display name.
package org.bukkit.inventory.meta;

/**
 * Keeps only a display name, unlike Bukkit's ItemMeta.
 */
public class ItemMeta {
  private String displayName;

  public boolean hasDisplayName() { return displayName != null; }

  public String getDisplayName() { return displayName; }

  public void setDisplayName(String name) { displayName = name; }

  @Override
  public ItemMeta clone() {
    ItemMeta copy = new ItemMeta();
    copy.displayName = displayName;
    return copy;
  }
}
