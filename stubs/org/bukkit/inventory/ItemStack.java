// Stand-in for the Bukkit API (see README).
package org.bukkit.inventory;

import org.bukkit.Material;

public record ItemStack(Material type) {
}
