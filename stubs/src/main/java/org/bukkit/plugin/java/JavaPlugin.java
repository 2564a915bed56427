// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private File dataFolder;
    private Path configFile;
    private FileConfiguration config;

    public void init(File dataFolder){
        this.dataFolder = dataFolder;
        configFile = dataFolder.toPath().resolve("config.yml");
    }

    public void onEnable(){}

    public void onDisable(){}

    public File getDataFolder(){ return dataFolder; }

    public PluginCommand getCommand(String name){ return Bukkit.getPluginCommand(name); }

    public FileConfiguration getConfig(){
        if(config == null){
            config = new FileConfiguration(Bukkit.io(() -> Files.readString(configFile)));
        }
        return config;
    }

    public void saveConfig(){ Bukkit.io(() -> Files.writeString(configFile, getConfig().saveToString())); }

    public void saveDefaultConfig(){
        dataFolder.mkdirs();
        // An existing config.yml makes this throw here; Bukkit leaves the file alone.
        Bukkit.io(() -> Files.copy(getClass().getResourceAsStream("/config.yml"), configFile));
    }
}
