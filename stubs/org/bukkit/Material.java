// Bukkit API stand-in (see README).
package org.bukkit;

/**
 * There are only four constants, unlike Bukkit's full Material list.
 */
public enum Material {
    AIR, DIAMOND, LEGACY_STONE, WATER;

    public boolean isAir() { return this == AIR; }
    public boolean isItem() { return this != WATER; }
    public boolean isLegacy() { return this == LEGACY_STONE; }
}
