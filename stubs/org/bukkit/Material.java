// Bukkit API stand-in (see README).
package org.bukkit;

public enum Material { APPLE, BREAD, DIAMOND, DIRT, IRON_INGOT, STONE }
