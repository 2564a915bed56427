// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;

public record InventoryClickEvent(HumanEntity getWhoClicked, int getSlot, boolean[] cancelled) implements Event {

    /**
     * An empty cancelled array throws here; Bukkit's event does not.
     */
    public boolean isCancelled(){ return cancelled[0]; }

    public void setCancelled(boolean cancel){ cancelled[0] = cancel; }
}
