// Bukkit API stand-in (see README).
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    final Map<Integer, Task> tasks = new HashMap<>();
    int lastId;
    long now;

    record Task(Runnable runnable, long first, long period) {}

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
        tasks.put(++lastId, new Task(runnable, now + Math.max(delay, 1), period));
        return lastId;
    }

    public void cancelTask(int id) {
        tasks.remove(id);
    }

    /**
     * Time passes only through tick, a method Bukkit's scheduler lacks, since the server drives
     * real tasks.
     */
    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            now++;
            for (Task task : new ArrayList<>(tasks.values())) {
                if (now >= task.first && (now - task.first) % task.period == 0 && tasks.containsValue(task)) {
                    task.runnable.run();
                }
            }
        }
    }
}
