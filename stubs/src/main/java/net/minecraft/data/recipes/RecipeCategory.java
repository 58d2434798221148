// Stand-in for Minecraft's RecipeCategory: the recipe book tab, and the folder of the unlock advancement.
package net.minecraft.data.recipes;

import java.util.Locale;

public enum RecipeCategory {
    BUILDING_BLOCKS, COMBAT;

    public String getFolderName() { return name().toLowerCase(Locale.ROOT); }
}
