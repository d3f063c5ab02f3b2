/*
 * Counts down once per second from the plugin's configured total and, when enabled, announces
 * selected remaining times in chat. At zero it gives each online player one random item, then
 * cancels its own repeating task and schedules a fresh one, so the cycle repeats without end.
 */
package telletec.randomitem;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitScheduler;

public class ItemTimer {
    /**
     * Seconds left in this cycle, reset from totaltime on each startTimer call, so a reloaded time
     * applies from the next cycle.
     */
    int time;

    int taskID;

    public void startTimer() {
        time = Randomitem.getInstance().totaltime;
        BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
        // A period of 20 ticks is about one second. With totaltime 10 the task sees 10, 9, …, 0
        // and hands out items on its eleventh run.
        this.taskID = scheduler.scheduleSyncRepeatingTask(Randomitem.getInstance(), new Runnable() {
            @Override
            public void run() {
                if (time == 0) {
                    if (Randomitem.getInstance().messages) {
                        for (Player p : Bukkit.getOnlinePlayers()) {
                            p.sendMessage(String.valueOf(Randomitem.getInstance().receivedmessage));
                        }
                    }
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        ItemStack item = new ItemStack(Randomitem.getInstance().items.get(Randomitem.getInstance().random.nextInt(Randomitem.getInstance().items.size())));
                        p.getInventory().addItem(item);
                    }
                    // Cancel before restarting, because startTimer overwrites taskID and the old
                    // task could no longer be cancelled.
                    stoptimer();
                    startTimer();
                    return;
                }
                if (Randomitem.getInstance().messages) {
                    // Only thresholds at or below totaltime are ever reached, so with 300 the 480
                    // notice never appears.
                    if (time == 480 || time == 240 || time == 120 || time == 60 || time == 30 || time == 10 || time == 5) {
                        for (Player p : Bukkit.getOnlinePlayers()) {
                            p.sendMessage(ChatColor.GREEN + Randomitem.getInstance().message.replace("%time%", String.valueOf(time)));
                        }
                    }
                }
                time--;
            }
        }, 0L, 20L);
    }

    public void stoptimer() {
        Bukkit.getScheduler().cancelTask(taskID);
    }
}
