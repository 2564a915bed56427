// Stand-in for the maker's ItemBuilder.
package net.selvalor.crankedutils.utils.items;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder {

    private final ItemStack item;
    private final ItemMeta meta;

    public ItemBuilder(ItemStack item){
        this.item = item;
        meta = item.getItemMeta();
    }

    public ItemBuilder(Material material){ this(new ItemStack(material)); }

    public ItemBuilder setName(String name){
        meta.setDisplayName(name);
        return this;
    }

    public ItemBuilder addLore(String... lines){
        meta.getLore().addAll(List.of(lines));
        return this;
    }

    public ItemStack build(){
        item.setItemMeta(meta);
        return item;
    }
}
