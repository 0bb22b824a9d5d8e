/*
 * Casts a fireball when a permitted player left-clicks with the wand on the Fireball slot, after a
 * per-player 15-second cooldown. The handler spawns a small fireball at the eye and starts two
 * per-tick timers that share it. One draws a smoke and firework trail. The other waits for the
 * fireball to end, then bursts and sets nearby living entities alight.
 */
package BelsaBex.EmpireWands.WandSpells;

import BelsaBex.EmpireWands.Main;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class FireballSpell implements Listener {
  
  /**
   * Maps a player name to the millisecond time of their last cast; only casts that pass the
   * cooldown write it.
   */
  public HashMap<String, Long> cooldowns = new HashMap<String, Long>();
  
  @EventHandler
  public void onInteract(PlayerInteractEvent event){
    if (event.getPlayer().hasPermission("wand.wand") || event.getPlayer().hasPermission("wand.*")){
      if ((event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_BLOCK)){
        Player p = event.getPlayer();
        if (p.getItemInHand() != null && p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()){
        ItemStack item = p.getItemInHand();
          String itemName = item.getItemMeta().getDisplayName();
          // Matched with contains against the exact name WandListener writes for slot #1, colour
          // codes included, so a rename there must be mirrored here.
          if (itemName.contains(ChatColor.GOLD + "Wand:" + ChatColor.GRAY + " #1:§l Fireball")){
            
            int cooldownTime =  15;
            if(cooldowns.containsKey(p.getName())) {
            // Both times are cut to whole seconds before subtracting: a last cast at 100500 ms and
            // now 110900 ms gives 100+15-110 = 5 seconds left, so the real wait can fall short by
            // under a second.
            long secondsLeft = ((cooldowns.get(p.getName())/1000)+cooldownTime) - (System.currentTimeMillis()/1000);
            if(secondsLeft>0) {
            //still cooling down
                p.sendMessage(ChatColor.GRAY + "Wait §6" + secondsLeft + " second(s)§7.");
                p.getWorld().playSound(p.getLocation(), Sound.BLAZE_BREATH, 1.0F, 1.0F);
              return;
              }
            }
            //no cooldown found or cooldown over
            cooldowns.put(p.getName(), System.currentTimeMillis());
            
            final SmallFireball fireball = p.getWorld().spawn(p.getEyeLocation(), SmallFireball.class);
            fireball.setShooter(p);
            // Three times the look direction plus a random 0 to 1/3 added to X and Z each, so
            // shots drift slightly toward positive X and Z.
            fireball.setVelocity(p.getLocation().getDirection().multiply(3).add(new Vector(Math.random() / 3, 0, Math.random() / 3)));
            fireball.setYield(1F);
            
            new BukkitRunnable() {
              @Override
              public void run() {
                // Polls each tick until the fireball is no longer valid, then cancels itself so
                // the impact code below runs on that tick only.
                if (!fireball.isValid()){
                  cancel();
                  try{
                    if(fireball.isOnGround()){
                      fireball.remove();
                      FwEPlayer.playFirework(fireball.getLocation(), FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).flicker(true).withColor(Color.ORANGE).withFade(Color.ORANGE).build());
                      // Living entities that Targets.getTargetList returns for the fireball's
                      // location and 5 burn for 100 ticks, five seconds at 20 ticks per second.
                      for (Entity entity : Targets.getTargetList(p, fireball.getLocation(), 5)) {
                        if (entity instanceof LivingEntity){
                          ((LivingEntity) entity).setFireTicks(100);
                        }
                      }
                    }
                    // This part runs for any ended fireball, whether or not the grounded branch
                    // above already ran.
                    fireball.remove();
                    FwEPlayer.playFirework(fireball.getLocation(), FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).flicker(true).withColor(Color.ORANGE).withFade(Color.ORANGE).build());
                    for (Entity entity : Targets.getTargetList(p, fireball.getLocation(), 5)) {
                      if (entity instanceof LivingEntity){
                        ((LivingEntity) entity).setFireTicks(100);
                      }
                    }
                  } catch (Exception e){
                    e.printStackTrace();
                    }
                }
              }
            }.runTaskTimer(Main.plugin, 0L, 1L);
            
             new BukkitRunnable() {
              @Override
              public void run() {
                final Location loc = fireball.getLocation();
                try{
                  if (!fireball.isValid()){
                    // Cancelling only stops later runs, so this tick still draws one more round of
                    // effects.
                    cancel();
                  }
                  
                  Particles.sendToLocation(Particles.LARGE_SMOKE, fireball.getLocation(), 0.0F, 0.0F, 0.0F, 0.12F, 20);
              
                  FwEPlayer.playFirework(loc, FireworkEffect.builder().with(FireworkEffect.Type.BALL_LARGE).flicker(true).withColor(Color.ORANGE).withFade(Color.RED).build());
            
                  } catch (Exception e){
                  e.printStackTrace();
                  }
                }
              }.runTaskTimer(Main.plugin, 0L, 1L);
             
          }
        }
      }
    }
  }
    
}
