// Stand-in for NeoForge's ItemStackHandler; the mod's mixin replaces getSlotLimit.
package net.neoforged.neoforge.items;

public class ItemStackHandler {
    public int getSlotLimit(int slot) { return 99; }
}
