/*
 * Bootstraps the Christmas reward plugin. On enable it publishes a static instance, makes sure
 * config.yml exists, builds the ChristmasManager, loads stored player data and binds the christmas
 * command. On disable it writes the shop item and location back to the config and saves player
 * data.
 */
package net.selvalor.christmas;

import java.io.File;

import net.selvalor.christmas.commands.ChristmasCommand;
import net.selvalor.christmas.managers.ChristmasManager;

import org.bukkit.plugin.java.JavaPlugin;

public class ChristmasPlugin extends JavaPlugin {

    private static ChristmasPlugin instance;
    private ChristmasManager christmasManager;

    @Override
    public void onEnable() {
        // This must come before the manager is built, because its constructor and field
        // initializers call getInstance().
        instance = this;
        File configFile = new File(getDataFolder() + File.separator + "config.yml");
        if(!configFile.exists()){
            // The default config is written before the manager reads the current-item and
            // shop-location keys from it.
            saveDefaultConfig();
        }
        this.christmasManager = new ChristmasManager();
        this.christmasManager.loadAll();
        this.getCommand("christmas").setExecutor(new ChristmasCommand());
    }

    @Override
    public void onDisable() {
        this.getChristmasManager().saveShop();
        this.christmasManager.saveAll();
        instance = null;
    }

    public static ChristmasPlugin getInstance() {
        return instance;
    }

    public ChristmasManager getChristmasManager() {
        return christmasManager;
    }

}
