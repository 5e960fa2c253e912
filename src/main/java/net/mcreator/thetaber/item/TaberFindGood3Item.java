/*
 * Edible item with nutrition 3 and saturation modifier 0.3 that runs TaberEatTomSoupProcedure for
 * the eater once it is eaten.
 */
package net.mcreator.thetaber.item;

import net.mcreator.thetaber.procedures.TaberEatTomSoupProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class TaberFindGood3Item extends Item {
	public TaberFindGood3Item() {
		super(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The default eating step runs first, so the food and the stack change apply before the
		// procedure, and its stack is returned.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		TaberEatTomSoupProcedure.execute(world, entity);
		return retval;
	}
}
