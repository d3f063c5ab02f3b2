// Stand-in for the Bukkit API (see README).
package org.bukkit;

public enum Material { APPLE, BREAD, DIAMOND, DIRT, IRON_INGOT, STONE }
