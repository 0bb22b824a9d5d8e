// Stand-in for Bukkit 1.8's BukkitScheduler: each tick runs the tasks that are due.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

public class BukkitScheduler {
  private final List<BukkitRunnable> tasks = new ArrayList<BukkitRunnable>();
  private long currentTick;

  void schedule(BukkitRunnable task, long delay, long period) {
    task.nextTick = currentTick + Math.max(1, delay);
    task.period = Math.max(1, period);
    tasks.add(task);
  }

  /**
   * Time moves only when tick is called, unlike Bukkit, where the server itself ticks the
   * scheduler.
   */
  public void tick() {
    currentTick++;
    for (BukkitRunnable task : new ArrayList<BukkitRunnable>(tasks)) {
      if (!task.isCancelled() && task.nextTick <= currentTick) {
        task.run();
        task.nextTick += task.period;
      }
    }
    tasks.removeIf(BukkitRunnable::isCancelled);
  }
}
