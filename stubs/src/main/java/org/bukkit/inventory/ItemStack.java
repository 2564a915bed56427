// Stand-in for Bukkit's ItemStack; a copy of it serves as its meta.
package org.bukkit.inventory;

import java.io.Serializable;
import java.util.*;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Equality here is identity; Bukkit compares type, amount and meta.
 */
public class ItemStack implements ItemMeta, Serializable {

    private final Material type;
    private String name;
    private List<String> lore = new ArrayList<>();

    public ItemStack(Material type){ this.type = type; }

    public Material getType(){ return type; }

    public ItemMeta getItemMeta(){ return clone(); }

    public boolean setItemMeta(ItemMeta meta){
        name = meta.getDisplayName();
        lore = new ArrayList<>(meta.getLore());
        return true;
    }

    public ItemStack clone(){
        ItemStack copy = new ItemStack(type);
        copy.setItemMeta(this);
        return copy;
    }

    public String getDisplayName(){ return name; }

    public void setDisplayName(String name){ this.name = name; }

    public List<String> getLore(){ return lore; }
}
