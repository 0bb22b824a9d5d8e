/*
 * JUnit tests that drive the plug-in as the server would. start builds a fresh Server, loads the
 * plug-in and sets up a permitted caster holding a gold "Wand", with mobs at z 4 and z 12. Each
 * test then sends clicks and checks names, messages, entities, fire ticks or health.
 */
package BelsaBex.EmpireWands.WandSpells;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.SmallFireball;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Before;
import org.junit.Test;

/**
 * Plays the wand through the plug-in as the stand-in server loads it. The caster at the origin
 * looks 30 degrees down towards +z, so casts land about 3 blocks ahead: near the mob at z 4.
 */
public class WandTest {
  
  /**
   * Spell names by slot, read as SPELLS[slot - 1], in both the wand's name and the slot messages.
   */
  private static final String[] SPELLS = {"Fireball", "Leap", "Spark", "ThunderArrow"};
  
  private Server server;
  private World world;
  private Player caster;
  private LivingEntity near, far;
  
  @Before
  public void start() throws Exception {
    // A new Server per test replaces the one Bukkit holds, so listeners, entities and tasks never
    // carry over from one test to the next.
    server = new Server();
    server.loadPlugin();
    world = server.getWorlds().get(0);
    caster = player("Alex", "wand.wand");
    caster.setItemInHand(item(ChatColor.GOLD + "Wand"));
    near = world.spawn(new Location(world, 0, 0, 4), LivingEntity.class);
    far = world.spawn(new Location(world, 0, 0, 12), LivingEntity.class);
  }
  
  private Player player(String name, String... permissions){
    return world.add(new Player(name, permissions), new Location(world, 0, 0, 0, 0, 30));
  }
  
  private static ItemStack item(String name){
    ItemStack item = new ItemStack(Material.STICK);
    ItemMeta meta = item.getItemMeta();
    meta.setDisplayName(name);
    item.setItemMeta(meta);
    return item;
  }
  
  private static String slot(int slot){
    // The name the plug-in gives slot n. For example, slot(3) is "§6Wand:§7 #3:§l Spark", because
    // ChatColor prints its § code.
    return ChatColor.GOLD + "Wand:" + ChatColor.GRAY + " #" + slot + ":§l " + SPELLS[slot - 1];
  }
  
  private static String name(Player player){
    return player.getItemInHand().getItemMeta().getDisplayName();
  }
  
  private PlayerInteractEvent click(Player player, Action action){
    PlayerInteractEvent event = new PlayerInteractEvent(player, action);
    server.getPluginManager().callEvent(event);
    return event;
  }
  
  private void cast(Player player, int slot){
    // Puts a slot-named wand straight into the hand, so a cast needs no right clicks and sends no
    // slot message.
    player.setItemInHand(item(slot(slot)));
    click(player, Action.LEFT_CLICK_AIR);
  }
  
  private void tick(){
    // Each tick runs the due tasks and then moves entities; five ticks let the fireball and the
    // arrow here reach the ground.
    for (int i = 0; i < 5; i++) server.tick();
  }
  
  private <T extends Entity> List<T> all(Class<T> type){
    return world.getEntities().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
  }
  
  @Test
  public void rightClickCyclesTheSlots(){
    // From the gold "Wand", the first right click gives slot 1, and after slot 4 it wraps back to
    // 1.
    for (int slot : new int[] {1, 2, 3, 4, 1}) {
      assertTrue(click(caster, Action.RIGHT_CLICK_BLOCK).isCancelled());
      assertEquals(slot(slot), name(caster));
      List<String> messages = caster.getMessages();
      assertEquals(ChatColor.GRAY + "slot: §6#" + slot + " §l" + SPELLS[slot - 1] + "§7.", messages.get(messages.size() - 1));
    }
  }
  
  @Test
  public void fireballSetsLivingEntitiesNearItsLandingOnFire(){
    cast(caster, 1);
    // Taken before ticking, because a landed fireball is removed and all would no longer list it.
    SmallFireball fireball = all(SmallFireball.class).get(0);
    tick();
    assertFalse(fireball.isValid());
    // The order is near, far, caster: only the mob near the landing point burns.
    assertEquals(Arrays.asList(100, 0, 0), Arrays.asList(near.getFireTicks(), far.getFireTicks(), caster.getFireTicks()));
  }
  
  @Test
  public void sparkDamagesLivingEntitiesNearTheTargetedBlock(){
    cast(caster, 3);
    // Living entities start at 20 health, so only near lost 4 to the spark.
    assertEquals(Arrays.asList(16.0, 20.0, 20.0), Arrays.asList(near.getHealth(), far.getHealth(), caster.getHealth()));
  }
  
  @Test
  public void thunderArrowStrikesLightningWhereItLands(){
    cast(caster, 4);
    // Kept so that its final location can be compared after it is removed.
    Arrow arrow = all(Arrow.class).get(0);
    tick();
    assertFalse(arrow.isValid());
    List<LightningStrike> strikes = all(LightningStrike.class);
    assertEquals(1, strikes.size());
    assertEquals(0, strikes.get(0).getLocation().distanceSquared(arrow.getLocation()), 0);
  }
  
  @Test
  public void secondCastInsideTheCooldownOnlyAnswersWait(){
    cast(caster, 4);
    cast(caster, 4);
    assertEquals(1, all(Arrow.class).size());
    // The first cast sent no message, so get(0) is the wait notice. Either 9 or 10 seconds passes
    // the check.
    assertTrue(caster.getMessages().get(0).matches(ChatColor.GRAY + "Wait§6 (9|10) second\\(s\\)§7\\."));
  }
  
  @Test
  public void ignoresPlayersWithoutPermissionOtherItemsAndOtherSlots(){
    Player guest = player("Guest");
    List<Entity> before = world.getEntities();
    guest.setItemInHand(item(ChatColor.GOLD + "Wand"));
    click(guest, Action.RIGHT_CLICK_AIR);
    assertEquals(ChatColor.GOLD + "Wand", name(guest));
    cast(guest, 1);
    cast(guest, 3);
    // Without the gold code the item is not the wand, so a right click leaves its name as it is.
    caster.setItemInHand(item("Wand"));
    click(caster, Action.RIGHT_CLICK_AIR);
    assertEquals("Wand", name(caster));
    // Slot 2, Leap, held with permission and the right name, still spawns nothing and leaves
    // health unchanged.
    cast(caster, 2);
    assertEquals(slot(2), name(caster));
    assertEquals(before, world.getEntities());
    assertEquals(Arrays.asList(20.0, 20.0), Arrays.asList(near.getHealth(), far.getHealth()));
    assertTrue(guest.getMessages().isEmpty() && caster.getMessages().isEmpty());
  }
  
  @Test
  public void targetListIsStrictlyInsideTheRadiusWithoutTheGivenEntity(){
    // Its squared distance from (0, 0, 2) is 9, which equals 3 squared, so the strict check leaves
    // this mob out.
    world.spawn(new Location(world, 3, 0, 2), LivingEntity.class);
    // near is 4 away and kept; the caster is also 4 away but is the entity excluded.
    assertEquals(Arrays.<Entity>asList(near), Targets.getTargetList(caster, new Location(world, 0, 0, 2), 3));
  }
}
