// Stand-in for NeoForge's game sides.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT }
