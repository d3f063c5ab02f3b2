// Bukkit API stand-in (see README).
package org.bukkit.command;

import lombok.Getter;
import lombok.Setter;

@Getter @Setter
public class Command {
    CommandExecutor executor;
}
