// Stand-in for Minecraft's PlayerList: records every system message broadcast to the players.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class PlayerList {
    private final List<Component> messages = new ArrayList<>();

    /**
     * The overlay flag is ignored here; the game shows such a message above the hotbar.
     */
    public void m_240416_(Component message, boolean overlay) {
        messages.add(message);
        System.out.println("[Server] " + message.getString());
    }

    public List<String> messages() { return messages.stream().map(Component::getString).toList(); }
}
