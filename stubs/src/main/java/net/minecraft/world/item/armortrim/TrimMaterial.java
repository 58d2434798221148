// Stand-in for Minecraft's TrimMaterial: only named here, through its registry keys.
package net.minecraft.world.item.armortrim;

public class TrimMaterial {
}
