/*
 * Client only: appends a gray Count line with the stack's size to every item tooltip, formatted
 * through formatNumber so 2500 shows as 2,500 in full mode or 2.50K in short mode.
 */
package cn.lanvovik.massive_stack_mod_1785122138.event;

import cn.lanvovik.massive_stack_mod_1785122138.MassiveStackMod;

import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(modid = MassiveStackMod.MODID, value = Dist.CLIENT)
public class ClientTooltipHandler {
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        event.getToolTip().add(Component.literal("§7Count: §e" + MassiveStackMod.formatNumber(event.getItemStack().getCount())));
    }
}
