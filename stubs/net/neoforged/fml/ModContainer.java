// Stand-in for NeoForge's mod handle.
package net.neoforged.fml;

public class ModContainer {}
