/*
 * While default item components are built, gives each item lacking MAX_DAMAGE a default
 * MAX_STACK_SIZE, and leaves damageable items unchanged.
 */
package cn.lanvovik.massive_stack_mod_1785122138.event;

import cn.lanvovik.massive_stack_mod_1785122138.MassiveStackMod;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.event.ModifyDefaultComponentsEvent;

public class ModifyComponentsHandler {
    public static void onModifyDefaultComponents(ModifyDefaultComponentsEvent event) {
        event.modifyMatching(item -> !hasDurability(item), builder -> {
            // Uses the fixed constant, not maxStackSize, so later max commands leave this default
            // as it is.
            builder.set(DataComponents.MAX_STACK_SIZE, MassiveStackMod.STACK_SIZE);
        });
    }

    private static boolean hasDurability(Item item) {
        return item.components().has(DataComponents.MAX_DAMAGE);
    }
}
