/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.thetaber.item;

import net.minecraft.world.item.Item;

public class TaberFindBad3Item extends Item {
	public TaberFindBad3Item() {
		super(new Item.Properties());
	}
}
