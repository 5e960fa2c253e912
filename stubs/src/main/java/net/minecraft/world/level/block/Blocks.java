// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50112_ = new Block("poppy");
	public static final Block f_50120_ = new Block("oxeye_daisy");
	public static final Block f_50121_ = new Block("cornflower");
}
