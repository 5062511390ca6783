// Stand-in for Minecraft's item stack; the mod's mixin replaces getMaxStackSize.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponents;

public class ItemStack {
    private final Item item;
    private final int count;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return count <= 0; }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    public int getMaxStackSize() { return item.components().getOrDefault(DataComponents.MAX_STACK_SIZE, 1); }
}
