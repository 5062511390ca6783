/*
 * Intercepts ItemStack.getMaxStackSize at its head. Empty stacks and stacks whose item carries
 * MAX_DAMAGE fall through to the normal result, and every other stack returns the runtime
 * maxStackSize instead of its component value.
 */
package cn.lanvovik.massive_stack_mod_1785122138.mixin;

import cn.lanvovik.massive_stack_mod_1785122138.MassiveStackMod;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public class MassivestackmodMixinItemStack {
    @Inject(method = "getMaxStackSize", at = @At("HEAD"), cancellable = true)
    private void massiveStackMod$onGetMaxStackSize(CallbackInfoReturnable<Integer> cir) {
        // The double cast lets the mixin code treat itself as the ItemStack it is merged into.
        ItemStack self = (ItemStack) (Object) this;
        if (self.isEmpty())
            return;

        // Checks the item's default components, not the stack's own.
        if (self.getItem().components().has(DataComponents.MAX_DAMAGE))
            return;

        cir.setReturnValue(MassiveStackMod.maxStackSize);
    }
}
