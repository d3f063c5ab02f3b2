// Bukkit API stand-in (see README).
package org.bukkit.command;

@lombok.Getter @lombok.Setter
public class Command {
    CommandExecutor executor;
}
