// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = register("air");
	public static final Item f_42000_ = register("torch");
	public static final Item f_42053_ = register("soul_torch");
	public static final Item f_42398_ = register("stick");
	public static final Item f_42401_ = register("string");
	public static final Item f_42403_ = register("gunpowder");
	public static final Item f_42406_ = register("bread");
	public static final Item f_42416_ = register("iron_ingot");
	public static final Item f_42486_ = register("cooked_porkchop");
	public static final Item f_42500_ = register("bone");
	public static final Item f_42521_ = register("egg");
	public static final Item f_42526_ = register("cod");
	public static final Item f_42527_ = register("salmon");
	public static final Item f_42529_ = register("pufferfish");
	public static final Item f_42530_ = register("cooked_cod");
	public static final Item f_42580_ = register("cooked_beef");
	public static final Item f_42582_ = register("cooked_chicken");
	public static final Item f_42583_ = register("rotten_flesh");
	public static final Item f_42659_ = register("cooked_mutton");
	public static final Item f_42698_ = register("cooked_rabbit");

	public static Item register(String id) {
		// Every item gets empty properties, so bread and the cooked meats are not food here, as
		// they are in Minecraft.
		Item item = new Item(new Item.Properties());
		ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		return item;
	}
}
