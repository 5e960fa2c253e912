// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
	private final Item item;

	Block(String id) {
		item = Items.register(id);
	}

	@Override
	public Item m_5456_() {
		return item;
	}
}
