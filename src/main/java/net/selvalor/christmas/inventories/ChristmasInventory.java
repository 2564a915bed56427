/*
 * Builds the one-row menu a player opens to claim the current reward, with the reward from
 * ChristmasManager in slot 3 and an informational cookie in slot 5. Clicking the reward runs the
 * claim path. It asks the manager whether the player or their IP may claim, requires a free
 * inventory slot, records the claim, hands over a copy of the item and broadcasts the claim.
 */
package net.selvalor.christmas.inventories;

import dev.triumphteam.gui.guis.Gui;
import dev.triumphteam.gui.guis.GuiItem;

import net.selvalor.christmas.ChristmasPlugin;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.items.ItemBuilder;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ChristmasInventory {

    private final Gui gui = new Gui(1, "Santa Daily Reward");

    public ChristmasInventory(){
        // Cancelling clicks by default keeps players from moving or taking the displayed items out
        // of the menu.
        gui.setDefaultClickAction(event -> event.setCancelled(true));
        gui.setItem(3, getCurrentItem());
        gui.setItem(5, getInformationItem());
    }

    private GuiItem getCurrentItem() {
        // The icon is a snapshot taken when the menu is built, while the click handler reads the
        // live item from the manager.
        ItemStack item = new ItemBuilder(ChristmasPlugin.getInstance().getChristmasManager().getCurrentItem().clone()).build();
        return new GuiItem(item.clone(), event -> {
            Player player = (Player) event.getWhoClicked();
            if(!ChristmasPlugin.getInstance().getChristmasManager().canBuy(player)){
                player.sendMessage(CC.RedB + "(!) " + CC.Red + "You may only get this item once per restock.");
                return;
            }
            // firstEmpty() returns -1 when every storage slot is full.
            if(player.getInventory().firstEmpty() < 0){
                player.sendMessage(CC.RedB + "(!) " + CC.Red + "You must have an empty slot to get this item.");
                return;
            }
            // The claim is recorded before the item is given, and from then on it counts against
            // the player's IP as well through hasSameIPPurchased.
            ChristmasPlugin.getInstance().getChristmasManager().setAlreadyBought(player);
            player.getInventory().addItem(ChristmasPlugin.getInstance().getChristmasManager().getCurrentItem().clone());
            // A fresh GuiItem is built from the current reward only to read its display name for
            // the announcement.
            Bukkit.broadcastMessage(CC.translate("&2&l<&a&lSanta&2&l> &f" + player.getName() + " &ahas just claimed the " + getCurrentItem().getItemStack().getItemMeta().getDisplayName() + "&r &afrom the daily &f/santa&a present!"));
        });
    }

    private GuiItem getInformationItem() {
        ItemStack item = new ItemBuilder(Material.COOKIE).setName(CC.DarkGreenB + "Christmas Daily Present")
                .addLore(CC.translate("&7This is a place where you you can"),
                        CC.translate("&7claim your daily reward from"),
                        CC.translate("&7Santa Claus. He will give you each item"),
                        CC.translate("&7only once and if you miss it, that"),
                        CC.translate("&7is your own fault, Santa Claus"),
                        CC.translate("&7has got a busy schedule..."))
                .build();
        return new GuiItem(item);
    }

    public Gui getGui() {
        return gui;
    }
}
