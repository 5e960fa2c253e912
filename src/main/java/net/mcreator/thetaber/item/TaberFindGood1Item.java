/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.thetaber.item;

import net.minecraft.world.item.Item;

public class TaberFindGood1Item extends Item {
	public TaberFindGood1Item() {
		super(new Item.Properties());
	}
}
