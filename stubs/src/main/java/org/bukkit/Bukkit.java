// Stand-in for the Bukkit API's entry point.
package org.bukkit;

import java.util.LinkedHashMap;

public final class Bukkit {
    private static final Server server = new Server(new LinkedHashMap<>());

    public static Server getServer() {
        return server;
    }
}
