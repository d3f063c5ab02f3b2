// Bukkit API stand-in (see README).
package org.bukkit.command;

@lombok.Data
public class Command {
    CommandExecutor executor;
}
