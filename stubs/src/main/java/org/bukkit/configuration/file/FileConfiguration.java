// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;

    public FileConfiguration(String yaml){ values = new Yaml().load(yaml); }

    /**
     * Top-level keys only; Bukkit follows dotted paths.
     */
    public String getString(String path){ return (String) values.get(path); }

    public void set(String path, Object value){ values.put(path, value); }

    public String saveToString(){ return new Yaml().dump(values); }
}
