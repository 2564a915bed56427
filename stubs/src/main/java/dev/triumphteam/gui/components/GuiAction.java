// Stand-in for triumph-gui's GuiAction.
package dev.triumphteam.gui.components;

import org.bukkit.event.Event;

public interface GuiAction<T extends Event> {
    void execute(T event);
}
