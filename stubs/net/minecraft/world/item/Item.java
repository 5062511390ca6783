// Stand-in for Minecraft's item.
package net.minecraft.world.item;

import net.minecraft.core.component.DataComponentMap;

public record Item(String name, DataComponentMap components) {}
