// Bukkit API stand-in (see README).
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type) {}
