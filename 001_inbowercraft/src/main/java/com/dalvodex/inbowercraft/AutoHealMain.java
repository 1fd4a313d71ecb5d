/*
 * Handles the "auto" command for a Bukkit plugin. "curar" sets either the sender's health or a
 * named online player's health to its maximum. "i" gives an in-game sender an item stack built
 * from a numeric id, an optional data value after a colon, and an amount. Two of the reply texts
 * come from the plugin config, which onEnable writes out as the default file.
 */
package com.dalvodex.inbowercraft;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class AutoHealMain extends JavaPlugin {


    public void onEnable() {
        saveDefaultConfig();
        getLogger().info("PLUGIN ACTIVADO CORRECTAMENTE");
    }

    public void onDisable() {
        getLogger().info("PLUGIN DESACTIVADO CORRECTAMENTE");
    }


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("auto")) {

            if (args.length < 1) {
                sender.sendMessage(ChatColor.BLUE + "Write /auto curar player to Cure him ");

            }else if(args[0].equalsIgnoreCase("curar")) {


                // With only "curar", the sender heals themselves; any second argument is used as
                // the name of the player to heal instead.
                if (args.length < 2 ) {
                    if (sender instanceof Player){
                        Player player = (Player) sender;
                        player.setHealth(player.getMaxHealth());
                        // In the configured text, & becomes the § colour-code prefix and %nombre%
                        // becomes the sender's name.
                        sender.sendMessage(getConfig().getString("Ejemplo1.Ejemplo3").replaceAll("&", "§").replaceAll("%nombre%",sender.getName()));
                    }else {
                        sender.sendMessage("DEBES EJECUTAR EL COMANDO DESDE EL JUEGO");
                    }


                } else {
                    // getPlayer returns null when no online player matches the name, which leads
                    // to the "not connected" reply.
                    Player player = Bukkit.getServer().getPlayer(args[1]);
                    if (player != null) {
                        player.setHealth(player.getMaxHealth());
                        player.sendMessage(ChatColor.GREEN + "HAS SIDO CURADO POR " + sender.getName());
                    } else {
                        sender.sendMessage("EL JUGADOR " + args[1] + " NO ESTA CONECTADO");
                    }


                }
            } else if (args[0].equalsIgnoreCase("i")) {
                // Both an id and an amount must follow "i".
                if (args.length < 3 ) {
                    sender.sendMessage("ESCRIBE /hola b ID CANTIDAD");
                }else {
                    if (sender instanceof Player){
                        Player player = (Player) sender ;
                        //ahora tenemos que crear un nuevo itemstack
                        String itemArg = args[1];

                        String[] caracteresvalidos = {"0","1","2","3","4","5","6","7","8","9"};
                        boolean msg = false;
                        // The loop parses the item at most once, at the first digit found in
                        // itemArg. If itemArg has no digit at all, msg stays true. For example,
                        // "abc" gets the invalid-id reply, while "35:14" parses as id 35 with data
                        // 14.
                        for (String character:caracteresvalidos){
                            if (!itemArg.contains(character)) {
                                msg = true;
                                continue;
                            }
                            else {

                                ItemStack objeto;
                                try {
                                    String itemId = itemArg;
                                    short data = 0;
                                    if (itemArg.contains(":")) {
                                        String[] parts = itemArg.split(":");
                                        itemId = parts[0];
                                        data = Short.parseShort(parts[1]);
                                    }
                                    // A non-numeric amount in args[2] or id throws
                                    // NumberFormatException. This is caught above, so msg is set
                                    // and the give is skipped.
                                    objeto = new ItemStack(Integer.parseInt(itemId),Integer.parseInt(args[2]),data);
                                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                    msg = true;
                                    break;
                                }

                                player.getInventory().addItem(objeto);
                                sender.sendMessage(getConfig().getString("mensaje").replaceAll("&","§"));
                                // Clears msg, which earlier loop passes over missing digits set to
                                // true.
                                msg = false;
                                break;

                            }
                        }

                        if (msg){
                            sender.sendMessage("ESCRIBE UN ID VALIDO");
                        }


                    }else {
                        sender.sendMessage("DEBES EJECUTAR EL COMANDO DESDE EL JUEGO");
                    }

                }


            }else {
                sender.sendMessage("DEBES ESCRIBIR EL ARGUMENTO 0 'curar'");
            }

        }
        // Returns true on every path, so Bukkit never prints the command's usage text.
        return true;
    }


}
