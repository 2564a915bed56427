// Stand-in for triumph-gui's GuiItem.
package dev.triumphteam.gui.guis;

import dev.triumphteam.gui.components.GuiAction;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class GuiItem {

    private final ItemStack itemStack;
    final GuiAction<InventoryClickEvent> action;

    public GuiItem(ItemStack itemStack, GuiAction<InventoryClickEvent> action){
        this.itemStack = itemStack;
        this.action = action;
    }

    public GuiItem(ItemStack itemStack){ this(itemStack, event -> {}); }

    public ItemStack getItemStack(){ return itemStack; }
}
