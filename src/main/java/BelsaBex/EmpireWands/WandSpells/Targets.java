/*
 * Scans every living entity in loc's world once per call and builds a fresh list, keeping no
 * state.
 */
package BelsaBex.EmpireWands.WandSpells;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

public class Targets {
  
  /**
   * Returns living entities in loc's world strictly within radius of loc, excluding e. For
   * example, radius 5 keeps squared distances below 25.
   */
  public static List<Entity> getTargetList(Entity e, Location loc, int radius){
  List<Entity> target = new ArrayList<Entity>();
    int rs = radius * radius;
    Location tmp = new Location(loc.getWorld(), 0, 0, 0);
    for (LivingEntity entity : loc.getWorld().getLivingEntities()){
      // In WandTest, radius 3 around (0, 0, 2) keeps the mob at z 4 (4 < 9) but not the one at (3,
      // 0, 2) (9 is not below 9).
      if (entity.getLocation(tmp).distanceSquared(loc) < rs){
        target.add(entity);
        // This runs after each add, so if e matched it is never returned.
        target.remove(e);
        
      }
    }
    return target;
  }
    
}
