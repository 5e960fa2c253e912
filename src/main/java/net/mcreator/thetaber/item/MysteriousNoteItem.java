/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.thetaber.item;

import net.minecraft.world.item.Item;

public class MysteriousNoteItem extends Item {
	public MysteriousNoteItem() {
		super(new Item.Properties());
	}
}
