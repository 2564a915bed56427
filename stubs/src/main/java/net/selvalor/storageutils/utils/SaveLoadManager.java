// Stand-in for the maker's SaveLoadManager.
package net.selvalor.storageutils.utils;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import com.google.gson.Gson;
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SaveLoadManager<T extends KeyToSave> {

    private final Map<String, T> cache = new HashMap<>();
    private final File folder;
    private final Gson gson;
    private final Class<T> type;

    public SaveLoadManager(JavaPlugin plugin, Gson gson, String folder, Class<T> type){
        this.folder = new File(plugin.getDataFolder(), folder);
        this.gson = gson;
        this.type = type;
    }

    public T getFromCache(String key){ return cache.get(key); }

    public void addToCache(T value){ cache.put(value.getKey(), value); }

    public Collection<T> getCacheValues(){ return cache.values(); }

    public void loadAll(){
        folder.mkdirs();
        for(File file : folder.listFiles()){
            addToCache(gson.fromJson(Bukkit.io(() -> Files.readString(file.toPath())), type));
        }
    }

    public void saveAll(){
        for(T value : cache.values()){
            Bukkit.io(() -> Files.writeString(new File(folder, value.getKey() + ".json").toPath(), gson.toJson(value)));
        }
    }
}
