// Stand-in for NeoForge's handle of a loaded mod.
package net.neoforged.fml;

public class ModContainer {}
