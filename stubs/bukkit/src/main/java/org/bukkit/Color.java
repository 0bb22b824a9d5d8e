// Stand-in for Bukkit 1.8's Color: an RGB colour.
package org.bukkit;

public final class Color {
  public static final Color AQUA = new Color(0x00FFFF), BLACK = new Color(0x000000), ORANGE = new Color(0xFFA500), RED = new Color(0xFF0000), WHITE = new Color(0xFFFFFF);

  private final int rgb;

  private Color(int rgb) { this.rgb = rgb; }
}
