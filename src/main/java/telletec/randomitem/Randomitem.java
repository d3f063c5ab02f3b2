/*
 * Bukkit plugin that registers the randomitem command, builds the pool of item types, loads
 * settings from config.yml and starts the shared countdown when the first player joins. ItemTimer
 * reads these settings through the static instance, so a reload changes messages at once and the
 * cycle length from the next cycle.
 */
package telletec.randomitem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import lombok.Getter;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.jetbrains.annotations.NotNull;

public final class Randomitem extends JavaPlugin implements Listener {
    Random random = new Random();
    ItemTimer itemTimer = new ItemTimer();
    List<Material> items = new ArrayList<>();
    int totaltime;
    boolean messages;
    String message;
    /**
     * Static handle used by ItemTimer. It is assigned in onEnable before the join listener is
     * registered.
     */
    @Getter static Randomitem instance;
    boolean started;
    String receivedmessage;

    @Override
    public void onEnable() {
        getCommand("randomitem").setExecutor(new CommandExecutor() {
            @Override
            public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, @NotNull String[] args) {
                if (args.length == 0) {
                    sender.sendMessage(ChatColor.YELLOW + "Reload plugin: /randomitem reload");
                    return true;
                }
                // Any other argument falls through and still returns true, so Bukkit shows no
                // usage text.
                if (args[0].equalsIgnoreCase("reload")) {
                    reloadConfig();
                    loadSettings();
                    sender.sendMessage(ChatColor.RED + "Config reloaded");
                }
                return true;
            }
        });
        instance = this;
        // Every item is a candidate, so the list the timer draws from is never empty.
        this.items.addAll(Arrays.stream(Material.values()).filter(m -> !m.isLegacy() && m.isItem() && !m.isAir()).collect(Collectors.toList()));
        // Writes the bundled config.yml only when none exists, so loadSettings finds its keys on
        // first run.
        saveDefaultConfig();
        loadSettings();
        getServer().getPluginManager().registerEvents(this, this);
    }

    void loadSettings() {
        this.totaltime = getConfig().getInt("time");
        this.messages = getConfig().getBoolean("messages");
        this.message = getConfig().getString("message");
        this.receivedmessage = getConfig().getString("receivedmessage");
    }

    @Override
    public void onDisable() {
    }

    @EventHandler
    public void playerjoin(PlayerJoinEvent e) {
        // the timer starts once, when the first player joins
        if (!this.started) {
            // The joining player is already counted, so a size of 1 means the server was empty
            // before this join.
            if (Bukkit.getOnlinePlayers().size() == 1) {
                itemTimer.startTimer();
                started = true;
            }
        }
    }
}
