// Stand-in for Minecraft's Gui: records the overlay message shown above the hotbar.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    private Component overlayMessage;

    public void m_93063_(Component message, boolean animate) { this.overlayMessage = message; }

    public Component getOverlayMessage() { return overlayMessage; }
}
