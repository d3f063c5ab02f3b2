// Stand-in for the Bukkit API (see README).
package org.bukkit.scheduler;

import java.util.*;
import lombok.AllArgsConstructor;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    int lastId;
    long now;

    @AllArgsConstructor
    static class Task {
        Runnable runnable;
        long next, period;
    }

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
        tasks.put(++lastId, new Task(runnable, now + Math.max(delay, 1), period));
        return lastId;
    }

    public void cancelTask(int id) {
        tasks.remove(id);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            now++;
            for (Task task : new ArrayList<>(tasks.values())) {
                if (task.next == now && tasks.containsValue(task)) {
                    task.next += task.period;
                    task.runnable.run();
                }
            }
        }
    }
}
