/*
 * Runs one session against the plugin loaded from target/server. An op restocks with a diamond
 * named Frosty Diamond, then a second player opens the menu with the santa command and clicks slot
 * 3 twice. The plugin is then disabled, and each player's messages are printed.
 */
package net.selvalor.christmas;

import java.io.File;

import net.selvalor.crankedutils.utils.items.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Bukkit.SimplePlayer;
import org.bukkit.Material;

//A restock, the menu and two claims on the stand-in server.
public class ChristmasExample {

    static int players;

    static SimplePlayer join(String name, boolean op){
        return Bukkit.join(name, "127.0.0." + ++players, op);
    }

    static SimplePlayer open(SimplePlayer player){
        Bukkit.dispatchCommand(player, "santa");
        return player;
    }

    static SimplePlayer restock(String name){
        SimplePlayer admin = join("Admin", true);
        admin.getInventory().setItem(0, new ItemBuilder(Material.DIAMOND).setName(name).build());
        Bukkit.dispatchCommand(admin, "christmas setitem");
        return admin;
    }

    public static void main(String[] args) throws Exception {
        Bukkit.load(new File("target/server"));
        SimplePlayer admin = restock("Frosty Diamond"), steve = open(join("Steve", false));
        steve.click(3);
        steve.click(3);
        ChristmasPlugin.getInstance().onDisable();
        for(SimplePlayer player : new SimplePlayer[]{admin, steve}){
            // The pattern drops each section sign and the character after it, which strips colour
            // codes.
            System.out.println(player.getName() + " received:\n" + String.join("\n", player.messages()).replaceAll("\u00a7.", ""));
        }
    }
}
