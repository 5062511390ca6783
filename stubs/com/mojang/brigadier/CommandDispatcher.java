// Stand-in for Brigadier's dispatcher, nodes and context.
package com.mojang.brigadier;

import com.mojang.brigadier.arguments.IntegerArgumentType;
import java.util.*;
import java.util.function.*;

public class CommandDispatcher<S> {
    private final Node<S> root = new Node<>(null, null);

    public void register(Node<S> command) { root.then(command); }

    /** A literal is tried before an argument; a node the source may not use is hidden. */
    public int execute(String line, S source) {
        Node<S> node = root;
        Map<String, Integer> arguments = new HashMap<>();
        for (String word : line.trim().split(" +")) {
            Node<S> next = null;
            for (Node<S> child : node.children)
                if (child.requirement.test(source) && (child.type == null ? child.name.equals(word) : next == null)) next = child;
            // An unknown or disallowed word, or an incomplete command, throws
            // IllegalArgumentException here, whereas Brigadier throws CommandSyntaxException.
            if (next == null) throw new IllegalArgumentException("Unknown command at: " + word);
            if (next.type != null) arguments.put(next.name, next.type.parse(word));
            node = next;
        }
        if (node.command == null) throw new IllegalArgumentException("Incomplete command");
        return node.command.applyAsInt(new Context<>(source, arguments));
    }

    public static class Node<S> {
        private final String name;
        private final IntegerArgumentType type;
        private final List<Node<S>> children = new ArrayList<>();
        private Predicate<S> requirement = source -> true;
        private ToIntFunction<Context<S>> command;

        public Node(String name, IntegerArgumentType type) { this.name = name; this.type = type; }

        public Node<S> then(Node<S> child) { children.add(child); return this; }
        public Node<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
        public Node<S> executes(ToIntFunction<Context<S>> command) { this.command = command; return this; }
    }

    public record Context<S>(S getSource, Map<String, Integer> arguments) {}
}
