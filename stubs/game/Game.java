// Stand-in game: applies the mod's mixins, loads the mod as NeoForge would, then runs console commands.
package game;

import cn.lanvovik.massive_stack_mod_1785122138.MassiveStackMod;
import cn.lanvovik.massive_stack_mod_1785122138.command.ModCommands;
import cn.lanvovik.massive_stack_mod_1785122138.event.ClientTooltipHandler;
import com.mojang.brigadier.CommandDispatcher;
import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.items.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

/** No method here names ItemStack: looking up main would load it before the mixins apply. */
public class Game {
    public static final Item STONE = item("stone", 64, 0), PICKAXE = item("iron_pickaxe", 1, 250);
    public static final CommandDispatcher<CommandSourceStack> COMMANDS = new CommandDispatcher<>();

    private static Item item(String name, int maxStackSize, int maxDamage) {
        Item item = new Item(name, new DataComponentMap());
        item.components().set(DataComponents.MAX_STACK_SIZE, maxStackSize);
        if (maxDamage > 0) item.components().set(DataComponents.MAX_DAMAGE, maxDamage);
        return item;
    }

    public static void start() {
        MixinBootstrap.init();
        Mixins.addConfiguration(MassiveStackMod.MODID + ".mixins.json");
        var mixins = ((Loader) MixinService.getService()).transformer();
        ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
            public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
                boolean game = name.startsWith("net/minecraft/") || name.startsWith("net/neoforged/neoforge/");
                return game ? mixins.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes) : null;
            }
        });
        IEventBus modBus = BusBuilder.builder().build();
        new MassiveStackMod(modBus, new ModContainer());
        modBus.post(new ModifyDefaultComponentsEvent(List.of(STONE, PICKAXE)));
        NeoForge.EVENT_BUS.register(ModCommands.class);
        NeoForge.EVENT_BUS.register(ClientTooltipHandler.class);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
    }

    /** Runs a line as the console (level 4): what it sent or why it was refused, then a stack of 1,500 of each item. */
    public static String run(String line) {
        List<String> out = new ArrayList<>();
        try {
            COMMANDS.execute(line, new CommandSourceStack(4, out));
        } catch (IllegalArgumentException e) {
            out.add("Refused: " + e.getMessage());
        }
        for (Item item : List.of(STONE, PICKAXE)) {
            ItemStack stack = new ItemStack(item, 1500);
            List<Component> tooltip = new ArrayList<>(List.of(Component.literal(item.name())));
            NeoForge.EVENT_BUS.post(new ItemTooltipEvent(stack, tooltip));
            out.add(item.name() + ": max stack " + stack.getMaxStackSize() + ", handler slots " + new ItemStackHandler().getSlotLimit(0)
                    + " and " + new ComponentItemHandler().getSlotLimit(0) + ", tooltip " + tooltip.stream().map(Component::getString).toList());
        }
        return String.join("\n", out).replaceAll("§.", "");
    }

    public static void main(String[] args) throws IOException {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) System.out.println(run(line));
    }
}
