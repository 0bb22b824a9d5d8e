/*
 * Casts a spark when a permitted player left-clicks with the wand on the Spark slot: after a
 * per-player 10-second cooldown it plays a white firework burst and smoke at the block being
 * looked at. It then deals 4 damage to the living entities that Targets.getTargetList returns for
 * that spot.
 */
package BelsaBex.EmpireWands.WandSpells;

import java.util.HashMap;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.FireworkEffect;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class SparkSpell implements Listener {
  
  public HashMap<String, Long> cooldowns = new HashMap<String, Long>();
  
  @EventHandler
  public void onInteract(PlayerInteractEvent event){
    if (event.getPlayer().hasPermission("wand.wand") || event.getPlayer().hasPermission("wand.*")){
      if ((event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_BLOCK)){
        Player p = event.getPlayer();
        if (p.getItemInHand() != null && p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()){
        ItemStack item = p.getItemInHand();
          String itemName = item.getItemMeta().getDisplayName();
          // Must equal the text WandListener writes for slot #3.
          if (itemName.contains(ChatColor.GOLD + "Wand:" + ChatColor.GRAY + " #3:§l Spark")){
            
            int cooldownTime =  10;
            if(cooldowns.containsKey(p.getName())) {
            // Same whole-second arithmetic as the other spells: a last cast at 50200 ms and now
            // 55900 ms gives 50+10-55 = 5.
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
            
            // A null set treats only air as see-through and 13 is the maximum distance, so with
            // nothing solid in range the result is the block at that distance.
            Block block = p.getTargetBlock(null, 13);
            Location location = block.getLocation();
            // Effect failures are only printed, so the damage below still applies.
            try {
              FwEPlayer.playFirework(location, FireworkEffect.builder().with(FireworkEffect.Type.BURST).flicker(true).withColor(Color.WHITE).withFade(Color.BLACK).build());
                p.playEffect(location, Effect.SMOKE, BlockFace.UP);
              }catch(IllegalArgumentException e){
                e.printStackTrace();
              }catch(Exception e1){
              e1.printStackTrace();
              }
              // The radius argument is 3 here, smaller than the fireball's 5.
              for (Entity entity : Targets.getTargetList(p, location, 3)) {
                if (entity instanceof LivingEntity){
                  ((LivingEntity) entity).damage(4);
                }
              }
          }
        }
      }
    }
  }
    
}
