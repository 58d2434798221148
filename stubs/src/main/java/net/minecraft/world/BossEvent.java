// Stand-in for Minecraft's BossEvent: a boss bar's name, colour, style and progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    private Component name;
    private BossBarColor color;
    /**
     * Final in this stub, though Minecraft's BossEvent lets the overlay change.
     */
    private final BossBarOverlay overlay;
    protected float progress = 1.0F;

    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
        this.color = color;
        this.overlay = overlay;
    }

    public Component m_18861_() { return name; }
    public void m_6456_(Component name) { this.name = name; }
    public BossBarColor getColor() { return color; }
    public void m_6451_(BossBarColor color) { this.color = color; }
    public BossBarOverlay getOverlay() { return overlay; }
    public float getProgress() { return progress; }

    public enum BossBarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }

    public enum BossBarOverlay { PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20 }
}
