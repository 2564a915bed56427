// Stand-in for Bukkit's PlayerInventory.
package org.bukkit.inventory;

import java.util.HashMap;

/**
 * Bukkit's interface declares many more methods.
 */
public interface PlayerInventory {
    ItemStack getItem(int slot);
    void setItem(int slot, ItemStack item);
    int firstEmpty();
    HashMap<Integer, ItemStack> addItem(ItemStack... items);
}
