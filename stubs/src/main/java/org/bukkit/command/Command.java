// Stand-in for the Bukkit API's command.
package org.bukkit.command;

public record Command(String name) {
    public String getName() {
        return name;
    }
}
