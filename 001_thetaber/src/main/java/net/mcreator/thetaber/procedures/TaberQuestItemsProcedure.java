package net.mcreator.thetaber.procedures;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.init.ThetaberModItems;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

public class TaberQuestItemsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!ThetaberModVariables.MapVariables.get(world).quest_got_iron) {
			if (hasEntityInInventory(entity, new ItemStack(Items.f_42416_))) {
				ThetaberModVariables.MapVariables.get(world).quest_got_iron = true;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				// The line is not sent at once; it is queued as server work and runs 60 ticks
				// later.
				ThetaberMod.queueServerWork(60, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§kTaber§r §fGetting richer… Bring more, you’ll need it."), false);
				});
			}
		}
		// Runs after the first step in the same call, so a player carrying all four items can
		// finish both steps at once and get all three lines.
		if (!ThetaberModVariables.MapVariables.get(world).quest_all_ingredients) {
			if (ThetaberModVariables.MapVariables.get(world).quest_got_iron) {
				if (hasEntityInInventory(entity, new ItemStack(Items.f_42416_))) {
					if (hasEntityInInventory(entity, new ItemStack(ThetaberModItems.A_PIECE_OF_CAT_HAIR.get()))) {
						if (hasEntityInInventory(entity, new ItemStack(Items.f_42527_))) {
							if (hasEntityInInventory(entity, new ItemStack(Items.f_42521_))) {
								ThetaberModVariables.MapVariables.get(world).quest_all_ingredients = true;
								ThetaberModVariables.MapVariables.get(world).markSyncDirty();
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_(("§kTaber§r §fYou know what to do, " + entity.m_5446_().getString() + ".")), false);
								ThetaberMod.queueServerWork(60, () -> {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("§kTaber§r §fDon’t forget to cook the fish."), false);
								});
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true when any non-empty stack in the player's inventory lists matches the given
	 * stack under ItemStack's static comparison; any entity that is not a Player gives false.
	 */
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		if (entity instanceof Player _player) {
			Inventory _inv = _player.m_150109_();
			// The three lists are searched in order, and the loop returns at the first match.
			List<NonNullList<ItemStack>> _items = ImmutableList.of(_inv.f_35974_, _inv.f_35975_, _inv.f_35976_);
			for (List<ItemStack> _itemList : _items)
				for (ItemStack _stack : _itemList)
					if (!_stack.m_41619_() && ItemStack.m_41656_(_stack, itemstack))
						return true;
		}
		return false;
	}
}
