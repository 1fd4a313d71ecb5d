// Stand-in for a Minecraft server: loads the plug-in, hands it typed lines "<sender> <command> [args...]".
package org.bukkit.plugin.java;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
    public static void main(String[] args) throws Exception {
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.name = (String) description.get("name");
        Map<String, Player> players = Bukkit.getServer().players();
        // The server object is static and shared across main calls, so clearing it stops players
        // from one test run leaking into the next.
        players.clear();
        plugin.onEnable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().trim().split("\\s+");
            // Blank lines and lines with only a sender are skipped without printing anything.
            if (words.length < 2) {
                continue;
            }
            // The word "console" becomes a plain sender named CONSOLE; any other first word
            // becomes a Player, created on first mention and reused after.
            CommandSender sender = words[0].equals("console") ? new CommandSender("CONSOLE") : players.computeIfAbsent(words[0], Player::new);
            // Only commands declared in plugin.yml reach onCommand; the label is always the typed
            // word, and the boolean result is ignored.
            if (((Map<?, ?>) description.get("commands")).containsKey(words[1])) {
                plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
            }
            // Printed in first-mention order after every non-skipped line, including lines whose
            // command was not dispatched.
            players.values().forEach(System.out::println);
        }
        plugin.onDisable();
    }
}
