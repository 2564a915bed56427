// Stand-in for triumph-gui's Gui.
package dev.triumphteam.gui.guis;

import java.util.*;

import dev.triumphteam.gui.components.GuiAction;
import org.bukkit.Bukkit.SimplePlayer;
import org.bukkit.entity.HumanEntity;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Gui {

    private final Map<Integer, GuiItem> items = new HashMap<>();
    private GuiAction<InventoryClickEvent> defaultClickAction = event -> {};

    /**
     * Rows and title are ignored here; triumph-gui builds its inventory from them.
     */
    public Gui(int rows, String title){}

    public void setDefaultClickAction(GuiAction<InventoryClickEvent> action){ defaultClickAction = action; }

    public void setItem(int slot, GuiItem item){ items.put(slot, item); }

    public GuiItem getGuiItem(int slot){ return items.get(slot); }

    public void open(HumanEntity player){ ((SimplePlayer) player).openMenu()[0] = this; }

    public void click(InventoryClickEvent event){
        defaultClickAction.execute(event);
        items.getOrDefault(event.getSlot(), new GuiItem(null)).action.execute(event);
    }
}
