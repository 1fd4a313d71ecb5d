// Stand-in for the Bukkit API's YAML configuration.
package org.bukkit.configuration.file;

import java.util.Map;

public record FileConfiguration(Object root) {
    /**
     * Unlike Bukkit, no defaults from the bundled config.yml back this lookup, so a key absent
     * from the file gives null.
     */
    public String getString(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? null : value.toString();
    }
}
