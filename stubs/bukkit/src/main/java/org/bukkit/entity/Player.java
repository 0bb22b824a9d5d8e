// Stand-in for Bukkit 1.8's Player: name, permissions, item in hand, messages and the look.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.Vector;

public class Player extends LivingEntity {
  private final String name;
  private final Set<String> permissions;
  private final List<String> messages = new ArrayList<String>();
  private ItemStack itemInHand;

  public Player(String name, String... permissions) {
    this.name = name;
    this.permissions = new HashSet<String>(Arrays.asList(permissions));
  }

  public String getName() { return name; }

  /**
   * Only the permissions given to the constructor count; Bukkit also applies defaults and operator
   * status.
   */
  public boolean hasPermission(String permission) { return permissions.contains(permission); }

  public ItemStack getItemInHand() { return itemInHand; }

  public void setItemInHand(ItemStack item) { itemInHand = item; }

  public void sendMessage(String message) {
    messages.add(message);
    System.out.println("[" + name + "] " + message);
  }

  public List<String> getMessages() { return messages; }

  public Location getEyeLocation() { return getLocation().add(0, 1.62, 0); }

  public <T extends Projectile> T launchProjectile(Class<? extends T> projectile) {
    T launched = getWorld().spawn(getEyeLocation(), projectile);
    launched.setShooter(this);
    launched.setVelocity(getLocation().getDirection());
    return launched;
  }

  // The first solid block, below the ground, along the look within reach; else the block at the reach.
  public Block getTargetBlock(HashSet<Byte> transparent, int maxDistance) {
    Location eye = getEyeLocation();
    Vector step = eye.getDirection().multiply(0.05);
    // transparent is ignored and only passing below y 0 stops the walk. From eye height 1.62 at
    // pitch 30, with a reach of 4 or more, 65 steps give block (0, -1, 2).
    for (int i = 0; i < maxDistance * 20 && eye.getY() >= 0; i++) eye.add(step);
    return new Block(new Location(eye.getWorld(), Math.floor(eye.getX()), Math.floor(eye.getY()), Math.floor(eye.getZ())));
  }

  public <T> void playEffect(Location location, Effect effect, T data) { getWorld().recorded.add(effect.name()); }
}
