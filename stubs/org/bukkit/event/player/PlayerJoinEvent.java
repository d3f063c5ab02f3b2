// Bukkit API stand-in (see README).
package org.bukkit.event.player;

public record PlayerJoinEvent() {}
