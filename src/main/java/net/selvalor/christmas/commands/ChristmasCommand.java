/*
 * Handles the christmas command for players only. An operator who runs a bare "setitem" while
 * holding an item replaces the reward stored in ChristmasManager, clears every cached claim flag
 * and announces the restock server-wide. A player with no arguments, or a non-operator with any
 * arguments, gets a freshly built ChristmasInventory menu.
 */
package net.selvalor.christmas.commands;

import net.selvalor.christmas.ChristmasPlugin;
import net.selvalor.christmas.inventories.ChristmasInventory;
import net.selvalor.crankedutils.utils.CC;
import net.selvalor.crankedutils.utils.StringUtils;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChristmasCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders are ignored, and returning true suppresses the
        // usage message.
        if(!(sender instanceof Player)){
            return true;
        }
        Player player = (Player)sender;
        if(player.isOp() && args.length != 0){
            // Only a bare "setitem" with a held item is accepted. Anything else returns false so
            // Bukkit shows the usage.
            if(args[0].equalsIgnoreCase("setitem") && args.length == 1 && player.getItemInHand().getType() != Material.AIR){
                // The held stack is cloned so later changes to it do not alter the stored reward.
                ChristmasPlugin.getInstance().getChristmasManager().setCurrentItem(player.getItemInHand().clone());
                // Flags are reset after the item is swapped, so every player, and every IP, can
                // claim the new item once.
                ChristmasPlugin.getInstance().getChristmasManager().clearAlreadyBought();
                player.sendMessage(CC.translate("&a&l(!)&a You have restocked the santa reward!"));
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage(StringUtils.getCenteredMessage(CC.DarkGreenB + CC.Underline + "Christmas Shop"));
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage(StringUtils.getCenteredMessage(CC.Gray + "The " + CC.DarkGreen + "Christmas Shop " + CC.Gray + "has been " + CC.DarkGreen + "restocked"));
                Bukkit.broadcastMessage(StringUtils.getCenteredMessage(CC.Gray + "with " + player.getItemInHand().getItemMeta().getDisplayName()) + CC.Gray + " type /santa to claim it.");
                Bukkit.broadcastMessage("");
            }else{
                return false;
            }
        }else{
            // A new menu is built on each open, so it shows whatever reward is current at that
            // moment.
            ChristmasInventory christmasInventory = new ChristmasInventory();
            christmasInventory.getGui().open(player);
            player.sendMessage(CC.translate("&a&l(!)&a Opening the Christmas Present Menu."));
        }
        return true;
    }
}
