/*
 * Applies the same head-cancel pattern to NeoForge's ItemStackHandler, ignoring the slot index and
 * skipping remapping for this NeoForge method. The limit is read on every call, so a max command
 * takes effect without rebuilding the handlers.
 */
package cn.lanvovik.massive_stack_mod_1785122138.mixin;

import cn.lanvovik.massive_stack_mod_1785122138.MassiveStackMod;

import net.neoforged.neoforge.items.ItemStackHandler;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStackHandler.class)
public class MassivestackmodMixinItemStackHandler {
    /**
     * Replaces the slot limit so that ItemStackHandler inventories accept
     * the configured maximum stack size.
     */
    @Inject(method = "getSlotLimit", at = @At("HEAD"), cancellable = true, remap = false)
    private void massiveStackMod$getSlotLimit(int slot, CallbackInfoReturnable<Integer> cir) {
        cir.setReturnValue(MassiveStackMod.maxStackSize);
    }
}
