/*
 * Holds the mod-wide stack settings and number formatting shared by the commands, tooltip and
 * mixins, and the constructor hooks the default-component handler onto the mod bus.
 */
package cn.lanvovik.massive_stack_mod_1785122138;

import cn.lanvovik.massive_stack_mod_1785122138.event.ModifyComponentsHandler;

import java.text.NumberFormat;
import java.util.Locale;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(MassiveStackMod.MODID)
public class MassiveStackMod {
    public static final String MODID = "massive_stack_mod_1785122138";
    public static final int STACK_SIZE = 99_900_000;

    /**
     * The mixins read this on every limit query and the max command writes it, so volatile makes a
     * write visible to other threads right away.
     */
    public static volatile int maxStackSize = STACK_SIZE;
    public static volatile boolean shortDisplay = false;

    public MassiveStackMod(IEventBus modBus, ModContainer container) {
        modBus.addListener(ModifyComponentsHandler::onModifyDefaultComponents);
    }

    public static String formatNumber(int num) {
        if (shortDisplay) {
            // In short mode with a dot decimal locale, 1234567 prints 1.23M and 1500 prints 1.50K,
            // and anything below 1000 prints as plain digits.
            if (num >= 1_000_000) return String.format("%.2fM", num / 1_000_000.0);
            if (num >= 1_000) return String.format("%.2fK", num / 1_000.0);
            return String.valueOf(num);
        }
        // Full mode groups digits with US commas, so 99900000 becomes 99,900,000.
        return NumberFormat.getNumberInstance(Locale.US).format(num);
    }
}
