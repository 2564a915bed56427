/*
 * Tracks the single reward item and a shop location, both read from the config at construction. It
 * also keeps per-player claim records, cached and persisted through SaveLoadManager under the
 * data/ folder and keyed by UUID string. A player may claim only if neither their own record nor
 * any cached record with the same IP is flagged. A restock clears the flags on the cached records.
 */
package net.selvalor.christmas.managers;

import net.selvalor.christmas.ChristmasPlugin;
import net.selvalor.christmas.utils.ConfigUtils;
import net.selvalor.storageutils.StorageUtils;
import net.selvalor.storageutils.utils.SaveLoadManager;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class ChristmasManager extends SaveLoadManager<ChristmasPlayer>{

    public ChristmasManager() {
        super(ChristmasPlugin.getInstance(), StorageUtils.getInstance().getGson(), "data/", ChristmasPlayer.class);
    }

    public ChristmasPlayer getChristmasPlayer(Player player){
        // A record is created on first lookup with the player's current address string, so every
        // caller below gets a non-null entry.
        if(getFromCache(player.getUniqueId().toString()) == null){
            addToCache(new ChristmasPlayer(player.getUniqueId(), player.getAddress().getAddress().toString()));
        }
        return getFromCache(player.getUniqueId().toString());
    }

    /**
     * These initializers run after the super constructor and read the config that onEnable has
     * already ensured exists.
     */
    private ItemStack currentItem = ConfigUtils.getItem(ChristmasPlugin.getInstance().getConfig().getString("current-item"));
    private Location shopLocation = ConfigUtils.stringToLocation(ChristmasPlugin.getInstance().getConfig().getString("shop-location"));

    //Saves the current item and shop location to the config.
    public void saveShop(){
        // The item is wrapped in a one-element array for ConfigUtils' Base64 encoding, and
        // saveConfig then writes both keys to disk.
        ChristmasPlugin.getInstance().getConfig().set("current-item", ConfigUtils.toBase64(new ItemStack[]{currentItem}, 9));
        ChristmasPlugin.getInstance().getConfig().set("shop-location", ConfigUtils.locationToString(shopLocation));
        ChristmasPlugin.getInstance().saveConfig();
    }

    public boolean canBuy(Player player){
        ChristmasPlayer christmasPlayer = getChristmasPlayer(player);
        // Example: accounts A and B join from one IP. After A claims, B's own flag is false, but
        // the IP check finds A's record, so B is refused.
        return !christmasPlayer.isHasPurchased() && !hasSameIPPurchased(player);
    }
    //Checks whether any cached player with the same IP address has already claimed the item.
    public boolean hasSameIPPurchased(Player player){
        ChristmasPlayer christmasPlayer = getChristmasPlayer(player);
        // The player's own record shares its IP, so a player who has already claimed is matched
        // here too, and only cached records are consulted.
        for(ChristmasPlayer p : getCacheValues()){
            if(p.getIp().equals(christmasPlayer.getIp()) && p.isHasPurchased()){
                return true;
            }
        }
        return false;
    }

    public void setAlreadyBought(Player player){
        getChristmasPlayer(player).setHasPurchased(true);
    }

    public void clearAlreadyBought(){
        for(ChristmasPlayer christmasPlayer : getCacheValues()){
            christmasPlayer.setHasPurchased(false);
        }
    }
    public ItemStack getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(ItemStack currentItem) {
        this.currentItem = currentItem;
    }

    public Location getShopLocation() {
        return shopLocation;
    }

    public void setShopLocation(Location shopLocation) {
        this.shopLocation = shopLocation;
    }

}
