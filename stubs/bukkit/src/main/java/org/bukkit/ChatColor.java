// Stand-in for Bukkit 1.8's ChatColor: each colour prints as its § formatting code.
package org.bukkit;

public enum ChatColor {
  GOLD('6'), GRAY('7');

  private final char code;

  ChatColor(char code) { this.code = code; }

  @Override
  public String toString() { return "§" + code; }
}
