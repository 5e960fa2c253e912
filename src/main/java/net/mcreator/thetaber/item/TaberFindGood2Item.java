/*
 * Defines a food item that restores 3 hunger with a 0.3 saturation modifier and adds one
 * translated tooltip line. When eating finishes, it runs TaberEatCookieProcedure with the world
 * and the eater after the normal eating logic has built the returned stack.
 */
package net.mcreator.thetaber.item;

import java.util.List;

import net.mcreator.thetaber.procedures.TaberEatCookieProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class TaberFindGood2Item extends Item {
	public TaberFindGood2Item() {
		super(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(3).m_38758_(0.3f).m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.thetaber.taber_find_good_2.description_0"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// Runs after super has finished eating and built retval, which is then returned as is.
		TaberEatCookieProcedure.execute(world, entity);
		return retval;
	}
}
