// Stand-in for Bukkit 1.8's World: holds its entities over a flat ground at y 0; sounds and effects are only recorded.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;

public class World {
  private final List<Entity> entities = new ArrayList<Entity>();
  public final List<String> recorded = new ArrayList<String>();

  public <T extends Entity> T spawn(Location location, Class<T> clazz) {
    try {
      return add(clazz.getDeclaredConstructor().newInstance(), location);
    } catch (ReflectiveOperationException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public <T extends Entity> T add(T entity, Location location) {
    entity.teleport(location);
    entities.add(entity);
    return entity;
  }

  public List<Entity> getEntities() { return entities.stream().filter(Entity::isValid).collect(Collectors.toList()); }

  public List<LivingEntity> getLivingEntities() {
    return getEntities().stream().filter(e -> e instanceof LivingEntity).map(e -> (LivingEntity) e).collect(Collectors.toList());
  }

  public LightningStrike strikeLightning(Location location) { return spawn(location, LightningStrike.class); }

  /**
   * Only records the sound's name; Bukkit plays the sound to nearby players.
   */
  public void playSound(Location location, Sound sound, float volume, float pitch) { recorded.add(sound.name()); }

  public Spigot spigot() { return new Spigot(); }

  public class Spigot {
    public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY, float offsetZ, float speed, int particleCount, int radius) {
      // Only records the effect and the count; the location, offsets, speed and radius are
      // ignored.
      recorded.add(effect.name() + " x" + particleCount);
    }
  }

  public void tick() {
    for (Entity entity : getEntities()) entity.tick();
    entities.removeIf(entity -> !entity.isValid());
  }
}
