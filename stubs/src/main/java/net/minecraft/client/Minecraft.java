// Stand-in for Minecraft's client: one instance with its user, entity models and buffers (nothing is drawn).
package net.minecraft.client;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.RenderBuffers;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /**
     * Always named Dev here, not the signed-in player.
     */
    private final User user = new User("Dev");
    private final EntityModelSet entityModels = new EntityModelSet();
    private final RenderBuffers renderBuffers = new RenderBuffers();

    public static Minecraft m_91087_() { return INSTANCE; }

    public User m_91094_() { return user; }

    public EntityModelSet m_167973_() { return entityModels; }

    public RenderBuffers m_91269_() { return renderBuffers; }
}
