/*
 * Cycles the wand's selected spell on right-click by rewriting its display name, which the spell
 * listeners match on left-click. A bare Wand goes to #1 Fireball, then #2 Leap, #3 Spark, #4
 * ThunderArrow and back to #1, with a message naming each new slot.
 */
package BelsaBex.EmpireWands.WandSpells;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WandListener implements Listener {
  
    @EventHandler
  public void onInteract(PlayerInteractEvent e) {
    if (e.getPlayer().hasPermission("wand.wand") || e.getPlayer().hasPermission("wand.*")){
        Player p = e.getPlayer();
        // Only items whose name starts with gold Wand go further; others keep their normal
        // interaction.
        if (p.getItemInHand() == null || !p.getItemInHand().hasItemMeta() || !p.getItemInHand().getItemMeta().hasDisplayName() || !p.getItemInHand().getItemMeta().getDisplayName().startsWith(ChatColor.GOLD + "Wand"))
        return;
      ItemStack wand = p.getItemInHand();
      if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
          // Every right-click with a wand is cancelled, even when no slot name below matches, so
          // the item's normal right-click use is suppressed.
          e.setCancelled(true);
        // Exact match comes first because the bare name contains none of the spell names the later
        // checks look for.
        if (wand.getItemMeta().getDisplayName().equals(ChatColor.GOLD + "Wand")){
          ItemMeta meta = wand.getItemMeta();
          meta.setDisplayName(ChatColor.GOLD + "Wand:" + ChatColor.GRAY + " #1:§l Fireball");
          wand.setItemMeta(meta);
          p.sendMessage(ChatColor.GRAY + "slot: §6#1 §lFireball§7.");
          return;
        }
        // Each check finds the current slot by substring and writes the next one; the return stops
        // a freshly written name from matching a later check on the same click.
        if (wand.getItemMeta().getDisplayName().contains("Fireball")){
          ItemMeta meta = wand.getItemMeta();
          meta.setDisplayName(ChatColor.GOLD + "Wand:" + ChatColor.GRAY + " #2:§l Leap");
          wand.setItemMeta(meta);
          p.sendMessage(ChatColor.GRAY + "slot: §6#2 §lLeap§7.");
          return;
        }
        if (wand.getItemMeta().getDisplayName().contains("Leap")){
          ItemMeta meta = wand.getItemMeta();
          meta.setDisplayName(ChatColor.GOLD + "Wand:" + ChatColor.GRAY + " #3:§l Spark");
          wand.setItemMeta(meta);
          p.sendMessage(ChatColor.GRAY + "slot: §6#3 §lSpark§7.");
          return;
        }
        if (wand.getItemMeta().getDisplayName().contains("Spark")){
          ItemMeta meta = wand.getItemMeta();
          meta.setDisplayName(ChatColor.GOLD + "Wand:" + ChatColor.GRAY + " #4:§l ThunderArrow");
          wand.setItemMeta(meta);
          p.sendMessage(ChatColor.GRAY + "slot: §6#4 §lThunderArrow§7.");
          return;
        }
        // Wraps back to slot #1.
        if (wand.getItemMeta().getDisplayName().contains("ThunderArrow")){
          ItemMeta meta = wand.getItemMeta();
          meta.setDisplayName(ChatColor.GOLD + "Wand:" + ChatColor.GRAY + " #1:§l Fireball");
          wand.setItemMeta(meta);
          p.sendMessage(ChatColor.GRAY + "slot: §6#1 §lFireball§7.");
          return;
          }
      }
    }
  }
    
}
