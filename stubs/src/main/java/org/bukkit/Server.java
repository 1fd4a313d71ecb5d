// Stand-in for the Bukkit API's server.
package org.bukkit;

import java.util.Map;
import org.bukkit.entity.Player;

public record Server(Map<String, Player> players) {
    public Player getPlayer(String name) {
        return players.get(name);
    }
}
