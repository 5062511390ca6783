package cn.lanvovik.massive_stack_mod_1785122138;

import static net.minecraft.core.component.DataComponents.MAX_STACK_SIZE;
import static org.junit.Assert.*;

import game.Game;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.*;
import org.junit.*;

/** Game.start applies the mixins before ItemStack loads. */
public class MassiveStackModTest {
    @BeforeClass
    public static void start() {
        Game.start();
    }

    /**
     * Runs the line as a source with the given permission level and returns the messages that
     * source was sent. A refused line reaches the caller as an IllegalArgumentException thrown by
     * the dispatcher, not as a message.
     */
    private static List<String> send(String line, int level) {
        List<String> sent = new ArrayList<>();
        Game.COMMANDS.execute(line, new CommandSourceStack(level, sent));
        return sent;
    }

    @Test
    public void loadGivesItemsWithoutDurabilityTheLargeDefault() {
        // Stone's 64 is raised to the mod's default. The pickaxe carries MAX_DAMAGE and keeps its
        // 1.
        assertEquals(99_900_000, (int) Game.STONE.components().get(MAX_STACK_SIZE));
        assertEquals(1, (int) Game.PICKAXE.components().get(MAX_STACK_SIZE));
    }

    @Test
    public void maxNeedsLevelTwoAndAPositiveNumber() {
        assertEquals(List.of("[to operators] §aMax stack size set to §e500"), send("lxnyastack max 500", 2));
        // A non-number fails Integer.parseInt with NumberFormatException, which is a subclass of
        // IllegalArgumentException, so all three refusals match the same assertion.
        assertThrows(IllegalArgumentException.class, () -> send("lxnyastack max 7", 1));
        assertThrows(IllegalArgumentException.class, () -> send("lxnyastack max 0", 4));
        assertThrows(IllegalArgumentException.class, () -> send("lxnyastack max many", 4));
        // None of the refused lines replaced the 500 set by the level-2 call.
        assertEquals(500, MassiveStackMod.maxStackSize);
    }

    @Test
    public void maxIsAndDisplayModes() {
        MassiveStackMod.maxStackSize = 2_500_000;
        send("lxnyastack S", 0);
        // Mode S shortens 2,500,000 to 2.50M, while F prints it in full with grouping commas.
        assertEquals(List.of("§7Current max stack size: §e2.50M"), send("lxnyastack max is", 0));
        send("lxnyastack F", 0);
        assertEquals(List.of("§7Current max stack size: §e2,500,000"), send("lxnyastack max is", 0));
    }

    @Test
    public void stacksAndSlotsTakeTheCommandSetLimit() {
        send("lxnyastack max 500", 4);
        // A stone stack of 1,500 reports the command's 500. An empty stack (count 0) still reports
        // the component default, and the durable pickaxe stays at 1.
        assertEquals(500, new ItemStack(Game.STONE, 1500).getMaxStackSize());
        assertEquals(99_900_000, new ItemStack(Game.STONE, 0).getMaxStackSize());
        assertEquals(1, new ItemStack(Game.PICKAXE, 1500).getMaxStackSize());
        // Both handler classes return 99 by themselves, so reading 500 here shows that their slot
        // limits were replaced.
        assertEquals(500, new ItemStackHandler().getSlotLimit(3));
        assertEquals(500, new ComponentItemHandler().getSlotLimit(3));
    }

    @Test
    public void tooltipShowsTheCount() {
        // Game.run strips the § codes and renders each tooltip line, so the count appears as plain
        // text.
        assertTrue(Game.run("lxnyastack F").contains("[stone, Count: 1,500]"));
        assertTrue(Game.run("lxnyastack S").contains("[stone, Count: 1.50K]"));
    }
}
