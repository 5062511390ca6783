// Stand-in for Minecraft's component map and patch.
package net.minecraft.core.component;

import java.util.EnumMap;

/**
 * Holds only int values, unlike Minecraft's typed components.
 */
public class DataComponentMap extends EnumMap<DataComponents, Integer> {
    public DataComponentMap() { super(DataComponents.class); }
    public boolean has(DataComponents type) { return containsKey(type); }
    public void set(DataComponents type, int value) { put(type, value); }
}
