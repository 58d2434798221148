// Stand-in for Minecraft's client: one instance with its user, gui, entity models and buffers (nothing is drawn).
package net.minecraft.client;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final Gui f_91065_ = new Gui();
    private final User user = new User("Dev");
    private final EntityModelSet entityModels = new EntityModelSet();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public static Minecraft m_91087_() { return INSTANCE; }

    public User m_91094_() { return user; }

    public EntityModelSet m_167973_() { return entityModels; }

    public RenderBuffers m_91269_() { return renderBuffers; }
}
