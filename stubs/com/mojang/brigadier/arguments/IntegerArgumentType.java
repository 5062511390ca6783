// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.Context;

public record IntegerArgumentType(int min) {
    public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }
    public static int getInteger(Context<?> context, String name) { return context.arguments().get(name); }

    public int parse(String word) {
        // Brigadier reports both of these failures as CommandSyntaxException instead.
        int value = Integer.parseInt(word);
        if (value < min) throw new IllegalArgumentException("Integer below " + min + ": " + value);
        return value;
    }
}
