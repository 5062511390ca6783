/*
 * Cancels NeoForge's ComponentItemHandler.getSlotLimit at its head and returns the current
 * maxStackSize for any slot index, so a max command applies on the next call. remap is off because
 * the target is a NeoForge method rather than a game one.
 */
package cn.lanvovik.massive_stack_mod_1785122138.mixin;

import cn.lanvovik.massive_stack_mod_1785122138.MassiveStackMod;

import net.neoforged.neoforge.items.ComponentItemHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ComponentItemHandler.class)
public class MassivestackmodMixinComponentItemHandler {
    @Inject(method = "getSlotLimit", at = @At("HEAD"), cancellable = true, remap = false)
    private void massiveStackMod$getSlotLimit(int slot, CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue(MassiveStackMod.maxStackSize);
    }
}
