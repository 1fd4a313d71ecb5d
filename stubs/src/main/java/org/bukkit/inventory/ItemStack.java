// Stand-in for the Bukkit API's item stack.
package org.bukkit.inventory;

public record ItemStack(int id, int amount, short data) {
}
