// Stand-in for Minecraft's data component types.
package net.minecraft.core.component;

public enum DataComponents { MAX_STACK_SIZE, MAX_DAMAGE }
