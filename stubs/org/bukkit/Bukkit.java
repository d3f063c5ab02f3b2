// Bukkit API and server stand-in (see README).
package org.bukkit;

import java.io.File;
import java.util.*;
import lombok.Getter;
import lombok.SneakyThrows;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {
    @Getter static final Bukkit server = new Bukkit();
    @Getter static final BukkitScheduler scheduler = new BukkitScheduler();
    @Getter static final List<Player> onlinePlayers = new ArrayList<>();
    static final List<Listener> listeners = new ArrayList<>();
    public static final Map<String, Command> commands = new HashMap<>();

    public static Bukkit getPluginManager() {
        return server;
    }

    public static void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    @SneakyThrows
    public static void enable(File pluginsFolder) {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, ?>) yml.get("commands")).keySet().forEach(name -> commands.put(name, new Command()));
        var plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) yml.get("name"));
        plugin.onEnable();
    }

    @SneakyThrows
    public static Player join(String name) {
        Player player = new Player(name);
        onlinePlayers.add(player);
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)) {
                    // Every @EventHandler method gets a PlayerJoinEvent whatever its parameter
                    // type, unlike Bukkit, which dispatches by event class.
                    method.invoke(listener, new PlayerJoinEvent());
                }
            }
        }
        return player;
    }

    public static void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command command = commands.get(words[0]);
        if (command != null) {
            // The executor's false result is ignored here, while Bukkit would then send the
            // command's usage text.
            command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    public static void main(String[] args) {
        enable(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine(), arg = line.substring(line.indexOf(' ') + 1);
            if (line.startsWith("join ")) {
                join(arg);
            } else if (line.startsWith("wait ")) {
                scheduler.tick(20 * Integer.parseInt(arg));
                onlinePlayers.forEach(p -> System.out.println(p.getName() + " " + p.getInventory().items()));
            } else {
                dispatchCommand(System.out::println, line);
            }
        }
    }
}
