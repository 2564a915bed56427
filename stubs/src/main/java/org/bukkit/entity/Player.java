// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.UUID;

import org.bukkit.inventory.*;

/**
 * Declares few of Bukkit's Player methods.
 */
public interface Player extends HumanEntity {
    String getName();
    boolean isOp();
    UUID getUniqueId();
    InetSocketAddress getAddress();
    PlayerInventory getInventory();
    ItemStack getItemInHand();
}
