// Stand-in for Minecraft's Inventory: the worn armor (0 boots … 3 helmet).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> f_35975_ = new ArrayList<>(Collections.nCopies(4, ItemStack.EMPTY));

    public ItemStack m_36052_(int slot) { return f_35975_.get(slot); }
}
