/*
 * Shoots an arrow when a permitted player left-clicks with the wand on the ThunderArrow slot,
 * after a per-player 10-second cooldown. A timer follows the arrow every tick with spark particles
 * and an aqua firework. Once the arrow lands or is no longer valid, the timer strikes lightning at
 * its position, removes it and stops.
 */
package BelsaBex.EmpireWands.WandSpells;

import BelsaBex.EmpireWands.Main;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class ThunderSpell implements Listener {
  
  public HashMap<String, Long> cooldowns = new HashMap<String, Long>();
  
  @EventHandler
  public void onInteract(PlayerInteractEvent event){
    if (event.getPlayer().hasPermission("wand.wand") || event.getPlayer().hasPermission("wand.*")){
      if ((event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_BLOCK)){
        Player p = event.getPlayer();
        if (p.getItemInHand() != null && p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()){
        ItemStack item = p.getItemInHand();
          String itemName = item.getItemMeta().getDisplayName();
          // Must equal the text WandListener writes for slot #4.
          if (itemName.contains(ChatColor.GOLD + "Wand:" + ChatColor.GRAY + " #4:§l ThunderArrow")){
            
            int cooldownTime =  10;
            if(cooldowns.containsKey(p.getName())) {
            // A player with no entry has never cast this spell, so their first cast always passes.
            long secondsLeft = ((cooldowns.get(p.getName())/1000)+cooldownTime) - (System.currentTimeMillis()/1000);
            if(secondsLeft>0) {
            //still cooling down
                p.sendMessage(ChatColor.GRAY + "Wait§6 " + secondsLeft + " second(s)§7.");
                p.getWorld().playSound(p.getLocation(), Sound.BLAZE_BREATH, 1.0F, 1.0F);
              return;
              }
            }
            //no cooldown found or cooldown over
            cooldowns.put(p.getName(), System.currentTimeMillis());
            
            // launchProjectile makes the player the shooter; the velocity set next replaces the
            // launch speed with four times the look direction.
            final Arrow arrow = p.launchProjectile(Arrow.class);
            arrow.setVelocity(p.getLocation().getDirection().multiply(4));
            
            new BukkitRunnable() {
              @Override
              public void run() {
                Particles.sendToLocation(Particles.FIREWORK_SPARK, arrow.getLocation(), 0.01F, 0.01F, 0.01F, 0.09F, 1);    
                
                FwEPlayer.playFirework(arrow.getLocation(), FireworkEffect.builder().with(FireworkEffect.Type.BALL).flicker(true).withColor(Color.AQUA).withFade(Color.AQUA).build());
                // Checked after the trail effects, so the landing tick also draws a trail at the
                // final spot; testing isValid as well covers arrows that were removed without
                // landing.
                if (arrow.isOnGround() || !arrow.isValid()){
                  arrow.getWorld().strikeLightning(arrow.getLocation());
                  FwEPlayer.playFirework(arrow.getLocation(), FireworkEffect.builder().with(FireworkEffect.Type.BALL).flicker(true).withColor(Color.AQUA).withFade(Color.AQUA).build());
                  
                // Cancel stops the timer, so lightning strikes only once per arrow.
                arrow.remove();
                  cancel();
                }
              }
 
              
            }.runTaskTimer(Main.plugin, 0L, 1L);
            
          }
        }
      }
    }
  }
    
}
