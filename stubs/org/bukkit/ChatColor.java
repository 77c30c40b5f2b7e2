// Stand-in for the server API's ChatColor: colours as their codes.
package org.bukkit;

public enum ChatColor {
    BLACK, DARK_BLUE, DARK_GREEN, DARK_AQUA, DARK_RED, DARK_PURPLE, GOLD, GRAY,
    DARK_GRAY, BLUE, GREEN, AQUA, RED, LIGHT_PURPLE, YELLOW, WHITE;

    public String toString() {
        return "\u00a7" + Integer.toHexString(ordinal());
    }
}
