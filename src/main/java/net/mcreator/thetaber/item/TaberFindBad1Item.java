/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.thetaber.item;

import net.minecraft.world.item.Item;

public class TaberFindBad1Item extends Item {
	public TaberFindBad1Item() {
		super(new Item.Properties());
	}
}
