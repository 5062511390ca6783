// Stand-in for NeoForge's ComponentItemHandler; the mod's mixin replaces getSlotLimit.
package net.neoforged.neoforge.items;

public class ComponentItemHandler {
    public int getSlotLimit(int slot) { return 99; }
}
