// Stand-in for Bukkit 1.8's BukkitRunnable: a task the stand-in scheduler runs until cancelled.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
  long nextTick, period;
  private boolean cancelled;

  public void cancel() { cancelled = true; }

  public boolean isCancelled() { return cancelled; }

  /**
   * Schedules the task again on every call; Bukkit refuses a runnable that is already scheduled.
   */
  public void runTaskTimer(Plugin plugin, long delay, long period) { plugin.getServer().getScheduler().schedule(this, delay, period); }
}
