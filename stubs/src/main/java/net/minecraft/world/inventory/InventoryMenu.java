// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

/** The player's own menu, with its 2x2 crafting grid. */
public class InventoryMenu {
	private final NonNullList<ItemStack> craftItems = NonNullList.m_122780_(4, ItemStack.f_41583_);
	private final CraftingContainer craftSlots = new CraftingContainer() {
		@Override
		public int m_6643_() {
			return craftItems.size();
		}

		@Override
		public ItemStack m_8020_(int slot) {
			return craftItems.get(slot);
		}

		@Override
		public void m_6836_(int slot, ItemStack stack) {
			craftItems.set(slot, stack);
		}
	};

	public CraftingContainer m_39730_() {
		return craftSlots;
	}
}
