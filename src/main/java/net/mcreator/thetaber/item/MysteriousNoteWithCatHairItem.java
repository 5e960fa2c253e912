/*
 * Plain item with default properties and no behaviour of its own.
 */
package net.mcreator.thetaber.item;

import net.minecraft.world.item.Item;

public class MysteriousNoteWithCatHairItem extends Item {
	public MysteriousNoteWithCatHairItem() {
		super(new Item.Properties());
	}
}
