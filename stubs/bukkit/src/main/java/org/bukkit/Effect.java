// Stand-in for Bukkit 1.8's Effect, with Spigot's particle effects.
package org.bukkit;

public enum Effect { SMOKE, LARGE_SMOKE, FIREWORKS_SPARK }
