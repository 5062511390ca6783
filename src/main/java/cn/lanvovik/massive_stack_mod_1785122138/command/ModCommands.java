/*
 * Registers the lxnyastack command tree whenever commands are registered. max <value> stores a new
 * limit in the shared maxStackSize field that the mixins return, and max is reports that field. F
 * and S set the shared shortDisplay flag that formatNumber consults. Each branch replies to the
 * sender with a colored chat line and returns 1 as its success count.
 */
package cn.lanvovik.massive_stack_mod_1785122138.command;

import cn.lanvovik.massive_stack_mod_1785122138.MassiveStackMod;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber(modid = MassiveStackMod.MODID)
public class ModCommands {
    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        // The permission check sits on the value argument node, so only setting the limit needs
        // level 2, while max is, F and S have no requires call.
        dispatcher.register(
                Commands.literal("lxnyastack")
                        .then(Commands.literal("max")
                                .then(Commands.argument("value", IntegerArgumentType.integer(1))
                                        .requires(source -> source.hasPermission(2))
                                        .executes(ctx -> {
                                            // integer(1) rejects zero and negatives while parsing,
                                            // so value here is between 1 and Integer.MAX_VALUE.
                                            int value = IntegerArgumentType.getInteger(ctx, "value");
                                            // Only the runtime field changes, and the
                                            // MAX_STACK_SIZE default written by
                                            // ModifyComponentsHandler stays at STACK_SIZE.
                                            MassiveStackMod.maxStackSize = value;
                                            // Passing true also broadcasts the change to
                                            // operators, while the query and mode replies pass
                                            // false.
                                            ctx.getSource().sendSuccess(() ->
                                                    Component.literal("§aMax stack size set to §e" + MassiveStackMod.formatNumber(value)), true);
                                            return 1;
                                        }))
                                .then(Commands.literal("is")
                                        .executes(ctx -> {
                                            // Copied to a local so the reply lambda prints the
                                            // value read at this moment.
                                            int value = MassiveStackMod.maxStackSize;
                                            ctx.getSource().sendSuccess(() ->
                                                    Component.literal("§7Current max stack size: §e" + MassiveStackMod.formatNumber(value)), false);
                                            return 1;
                                        })))
                        .then(Commands.literal("F")
                                .executes(ctx -> {
                                    MassiveStackMod.shortDisplay = false;
                                    ctx.getSource().sendSuccess(() ->
                                            Component.literal("§aSwitched to full display mode"), false);
                                    return 1;
                                }))
                        .then(Commands.literal("S")
                                .executes(ctx -> {
                                    MassiveStackMod.shortDisplay = true;
                                    ctx.getSource().sendSuccess(() ->
                                            Component.literal("§aSwitched to short display mode"), false);
                                    return 1;
                                }))
        );
    }
}
