// Stand-in for Minecraft's RuleTest: which block states a feature may replace, written as JSON.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonObject;

public abstract class RuleTest {
    public abstract JsonObject toJson();
}
