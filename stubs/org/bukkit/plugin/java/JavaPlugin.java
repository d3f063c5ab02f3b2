// Bukkit API stand-in (see README).
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import lombok.SneakyThrows;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public File dataFolder;
    Config config;

    public abstract void onEnable();

    public abstract void onDisable();

    public Bukkit getServer() {
        return Bukkit.getServer();
    }

    public Command getCommand(String name) {
        return Bukkit.commands.get(name);
    }

    @SneakyThrows
    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        }
    }

    public Config getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    @SneakyThrows
    public void reloadConfig() {
        config = new Config(new Yaml().load(Files.readString(new File(dataFolder, "config.yml").toPath())));
    }

    /**
     * A missing key makes getInt and getBoolean throw on unboxing, whereas Bukkit returns 0 or
     * false or falls back to the jar's config.yml defaults.
     */
    public record Config(Map<String, Object> values) {
        public int getInt(String key) {
            return (int) values.get(key);
        }

        public boolean getBoolean(String key) {
            return (boolean) values.get(key);
        }

        public String getString(String key) {
            return (String) values.get(key);
        }
    }
}
