// Starts the plug-in in the stand-in server (stubs/bukkit) and plays the server's part: a player
// with a gold "Wand" switches slots and casts each spell at a mob near the aim and one far off.
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WandDemo {
  /**
   * Built first: its constructor registers it with Bukkit, where the plug-in's getServer finds it,
   * and world and alex are taken from it.
   */
  static Server server = new Server();
  static World world = server.getWorlds().get(0);
  // Alex stands at the origin looking 30 degrees down towards +z.
  static Player alex = world.add(new Player("Alex", "wand.wand"), new Location(world, 0, 0, 0, 0, 30));

  public static void main(String[] args) throws Exception {
    // Runs the plug-in's onEnable, so the wand's listeners are registered before any click is
    // sent.
    server.loadPlugin();
    ItemStack wand = new ItemStack(Material.STICK);
    ItemMeta meta = wand.getItemMeta();
    // The gold colour code belongs to the wand's name; WandTest shows that a plain "Wand" is
    // ignored.
    meta.setDisplayName(ChatColor.GOLD + "Wand");
    wand.setItemMeta(meta);
    alex.setItemInHand(wand);
    LivingEntity near = world.spawn(new Location(world, 0, 0, 4), LivingEntity.class);
    LivingEntity far = world.spawn(new Location(world, 0, 0, 12), LivingEntity.class);

    // Right clicks step the wand through slots 1 to 4 and then wrap, so five clicks end on slot 1,
    // Fireball.
    click(Action.RIGHT_CLICK_AIR, 5);
    click(Action.LEFT_CLICK_AIR, 2);
    // getEntities keeps only valid entities, in spawn order, so index 3 is the first entity
    // spawned after Alex and the two mobs.
    Entity fireball = world.getEntities().get(3);
    System.out.println("Fireball flies from " + at(fireball));
    for (int i = 0; i < 5; i++) server.tick();
    System.out.println("  lands at " + at(fireball) + "; fire ticks: near " + near.getFireTicks() + ", far " + far.getFireTicks() + ", Alex " + alex.getFireTicks());
    // Two right clicks move from slot 1 to slot 3, Spark.
    click(Action.RIGHT_CLICK_AIR, 2);
    click(Action.LEFT_CLICK_AIR, 1);
    System.out.println("Spark, health: near " + near.getHealth() + ", far " + far.getHealth() + ", Alex " + alex.getHealth());
    // One more right click moves to slot 4, ThunderArrow.
    click(Action.RIGHT_CLICK_AIR, 1);
    click(Action.LEFT_CLICK_AIR, 1);
    for (int i = 0; i < 5; i++) server.tick();
    for (Entity e : world.getEntities()) {
      if (e instanceof LightningStrike) System.out.println("ThunderArrow, lightning at " + at(e));
    }
  }

  static void click(Action action, int times) {
    for (int i = 0; i < times; i++) server.getPluginManager().callEvent(new PlayerInteractEvent(alex, action));
  }

  static String at(Entity e) {
    Location l = e.getLocation();
    return String.format("(%.1f, %.1f, %.1f)", l.getX(), l.getY(), l.getZ());
  }
}
