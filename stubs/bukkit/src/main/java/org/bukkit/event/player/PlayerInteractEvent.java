// Stand-in for Bukkit 1.8's PlayerInteractEvent: a player's click.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event {
  private final Player player;
  private final Action action;
  private boolean cancelled;

  public PlayerInteractEvent(Player player, Action action) {
    this.player = player;
    this.action = action;
  }

  public Player getPlayer() { return player; }

  public Action getAction() { return action; }

  /**
   * A plain flag here; Bukkit's event derives it from the block-use result.
   */
  public boolean isCancelled() { return cancelled; }

  public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
