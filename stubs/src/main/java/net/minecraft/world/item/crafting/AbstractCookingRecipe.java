// Stand-in for Minecraft's AbstractCookingRecipe: only named as what a cooking serializer reads.
package net.minecraft.world.item.crafting;

public abstract class AbstractCookingRecipe {
}
