// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.Callable;

import dev.triumphteam.gui.guis.Gui;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final List<Player> players = new ArrayList<>();
    private static final Map<String, World> worlds = new HashMap<>();

    public static JavaPlugin load(File dataFolder) throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, Object>>) yml.get("commands")).forEach((name, entry) -> {
            PluginCommand command = new PluginCommand((String) entry.get("usage"));
            commands.put(name, command);
            ((List<String>) entry.get("aliases")).forEach(alias -> commands.put(alias, command));
        });
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.init(dataFolder);
        plugin.onEnable();
        return plugin;
    }

    public static SimplePlayer join(String name, String ip, boolean op){
        SimplePlayer player = new SimplePlayer(name, new InetSocketAddress(ip, 25565), op, UUID.randomUUID(),
                new SimpleInventory(new ItemStack[36]), new ArrayList<>(), new Gui[1]);
        players.add(player);
        return player;
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine){
        String[] words = commandLine.split(" ");
        // An unknown command throws NullPointerException here; Bukkit returns false instead.
        return commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static PluginCommand getPluginCommand(String name){ return commands.get(name); }

    public static Player getPlayer(UUID id){
        return players.stream().filter(player -> player.getUniqueId().equals(id)).findAny().orElse(null);
    }

    public static int broadcastMessage(String message){
        // Only joined players get it here; Bukkit also sends it to the console.
        players.forEach(player -> player.sendMessage(message));
        return players.size();
    }

    /**
     * An unknown name makes a new world here; Bukkit returns null.
     */
    public static World getWorld(String name){ return worlds.computeIfAbsent(name, key -> () -> key); }

    public static <T> T io(Callable<T> operation){
        try{
            return operation.call();
        }catch(Exception e){
            throw new IllegalStateException(e);
        }
    }

    public record SimplePlayer(String getName, InetSocketAddress getAddress, boolean isOp, UUID getUniqueId,
            PlayerInventory getInventory, List<String> messages, Gui[] openMenu) implements Player {

        public void sendMessage(String message){ messages.add(message); }

        /**
         * Always slot 0 here; Bukkit uses the selected hotbar slot.
         */
        public ItemStack getItemInHand(){ return Objects.requireNonNullElse(getInventory.getItem(0), new ItemStack(Material.AIR)); }

        public InventoryClickEvent click(int slot){
            InventoryClickEvent event = new InventoryClickEvent(this, slot, new boolean[1]);
            openMenu[0].click(event);
            return event;
        }
    }

    public record SimpleInventory(ItemStack[] contents) implements PlayerInventory {

        public ItemStack getItem(int slot){ return contents[slot]; }

        public void setItem(int slot, ItemStack item){ contents[slot] = item; }

        public int firstEmpty(){ return Arrays.asList(contents).indexOf(null); }

        public HashMap<Integer, ItemStack> addItem(ItemStack... items){
            HashMap<Integer, ItemStack> left = new HashMap<>();
            for(int i = 0; i < items.length; i++){
                int slot = firstEmpty();
                // Only empty slots are used here; Bukkit first tops up matching stacks.
                if(slot < 0) left.put(i, items[i]); else setItem(slot, items[i]);
            }
            return left;
        }
    }
}
