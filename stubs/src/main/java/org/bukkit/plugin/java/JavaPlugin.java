// Stand-in for the Bukkit API's plug-in base class.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    /**
     * Set by StandInServer before onEnable; both the logger prefix and the plugins folder name
     * come from it.
     */
    String name;
    private FileConfiguration config;

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public Logger getLogger() {
        // Builds a fresh logger on each call whose info only prints "[name] message" to standard
        // output, whereas Bukkit keeps one plug-in logger that writes through the server log.
        return new Logger(name, null) {
            @Override
            public void info(String message) {
                System.out.println("[" + getName() + "] " + message);
            }
        };
    }

    private Path configFile() {
        return Path.of("plugins", name, "config.yml");
    }

    public void saveDefaultConfig() {
        try {
            // Copies the bundled /config.yml only when the file is absent, so an existing file is
            // kept; the tests delete it first to see it written.
            if (Files.notExists(configFile())) {
                Files.createDirectories(configFile().getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        try {
            // Loaded once and cached, with no defaults. If the file is missing, this stub throws
            // UncheckedIOException, whereas Bukkit gives an empty configuration.
            if (config == null) {
                config = new FileConfiguration(new Yaml().load(Files.readString(configFile())));
            }
            return config;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
