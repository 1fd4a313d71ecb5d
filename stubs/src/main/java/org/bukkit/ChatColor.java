// Stand-in for the Bukkit API's chat colours.
package org.bukkit;

public enum ChatColor {
    BLUE, GREEN, DARK_PURPLE, RED, YELLOW;

    @Override
    public String toString() {
        return "\u00a7" + "9a5ce".charAt(ordinal());
    }
}
