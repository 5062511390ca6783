// Stand-in for Minecraft's item stack.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;

public record ItemStack(Item getItem, int getCount) {
    /**
     * Minecraft also treats a stack of air as empty.
     */
    public boolean isEmpty() { return getCount <= 0; }
    public int getMaxStackSize() { return getItem.components().getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
}
