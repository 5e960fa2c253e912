/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.thetaber.item;

import net.minecraft.world.item.Item;

public class TaberFindStrange2Item extends Item {
	public TaberFindStrange2Item() {
		super(new Item.Properties());
	}
}
