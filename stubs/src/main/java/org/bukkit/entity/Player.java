// Stand-in for the Bukkit API's player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
    /**
     * Every player starts at 10 here, while real health depends on the game.
     */
    private double health = 10;
    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name) {
        super(name);
    }

    /**
     * No range check here, whereas Bukkit throws IllegalArgumentException below 0 or above the
     * maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    /**
     * Fixed at 20, while Bukkit reads the player's attribute.
     */
    public double getMaxHealth() {
        return 20;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    @Override
    public String toString() {
        // Unlike Bukkit's player, this prints health and items for the server's status lines.
        return getName() + ": health " + health + ", items " + inventory;
    }
}
