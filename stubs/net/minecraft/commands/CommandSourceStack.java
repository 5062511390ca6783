// Stand-in for Minecraft's command source.
package net.minecraft.commands;

import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public record CommandSourceStack(int level, List<String> sent) {
    public boolean hasPermission(int required) { return level >= required; }

    public void sendSuccess(Supplier<Component> message, boolean toOperators) {
        // Here the flag only adds a prefix, whereas Minecraft also informs the other operators.
        sent.add((toOperators ? "[to operators] " : "") + message.get().getString());
    }
}
