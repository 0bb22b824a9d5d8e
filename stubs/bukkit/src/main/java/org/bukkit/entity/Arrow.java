// Stand-in for Bukkit 1.8's Arrow.
package org.bukkit.entity;

public class Arrow extends Projectile {}
