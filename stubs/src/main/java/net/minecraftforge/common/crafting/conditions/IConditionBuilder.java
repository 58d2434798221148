// Stand-in for Forge's IConditionBuilder: recipe condition helpers; the mod uses none, so only the type is here.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}
