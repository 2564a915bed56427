/*
 * Holds one player's persisted claim state: their UUID, the recorded IP string and whether they
 * have claimed the current reward. The UUID doubles as the storage key through KeyToSave, so
 * getKey and setKey convert it to and from its string form.
 */
package net.selvalor.christmas.managers;

import java.util.UUID;

import net.selvalor.storageutils.utils.KeyToSave;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ChristmasPlayer implements KeyToSave {

    private String ip;
    private UUID uuid;
    private boolean hasPurchased;

    public ChristmasPlayer(UUID uuid, String ip){
        this.uuid = uuid;
        this.ip = ip;
        // New records start unclaimed.
        this.hasPurchased = false;
    }

    public Player getPlayer() {
        // Returns null when no player with this UUID is online.
        return Bukkit.getPlayer(this.uuid);
    }

    @Override
    public String getKey() {
        return this.uuid.toString();
    }

    @Override
    public void setKey(String key) {
        // UUID.fromString throws IllegalArgumentException when the key is not a valid UUID string.
        this.uuid = UUID.fromString(key);
    }

    public String getIp() {
        return ip;
    }

    public UUID getUuid() {
        return uuid;
    }

    public boolean isHasPurchased() {
        return hasPurchased;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public void setHasPurchased(boolean hasPurchased) {
        this.hasPurchased = hasPurchased;
    }
}
