// Stand-in game: applies the mixins, loads the mod as NeoForge would, runs console commands.
package game;

import cn.lanvovik.massive_stack_mod_1785122138.MassiveStackMod;
import cn.lanvovik.massive_stack_mod_1785122138.command.ModCommands;
import cn.lanvovik.massive_stack_mod_1785122138.event.ClientTooltipHandler;
import com.mojang.brigadier.CommandDispatcher;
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
                String game = name.replace('/', '.');
                return name.matches("net/(minecraft|neoforged/neoforge)/.*") ? mixins.transformClassBytes(game, game, bytes) : null;
            }
        });
        IEventBus modBus = BusBuilder.builder().build();
        new MassiveStackMod(modBus, new ModContainer());
        // Only these two items receive the event here, while NeoForge fires it over every
        // registered item.
        modBus.post(new ModifyDefaultComponentsEvent(List.of(STONE, PICKAXE)));
        NeoForge.EVENT_BUS.register(ModCommands.class);
        NeoForge.EVENT_BUS.register(ClientTooltipHandler.class);
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(COMMANDS));
    }

    /** Runs a line as the console (level 4), then shows a stack of 1,500 of each item. */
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
            out.add(item.name() + ": stacks to " + stack.getMaxStackSize() + ", slots " + new ItemStackHandler().getSlotLimit(0) + " and "
                    + new ComponentItemHandler().getSlotLimit(0) + ", tooltip " + tooltip.stream().map(Component::getString).toList());
        }
        return String.join("\n", out).replaceAll("§.", "");
    }

    public static void main(String[] args) {
        start();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(run(in.nextLine()));
    }
}
