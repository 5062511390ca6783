// Stand-in for NeoForge's inventory.
package net.neoforged.neoforge.items;

public class ComponentItemHandler {
    public int getSlotLimit(int slot) { return 99; }
}
