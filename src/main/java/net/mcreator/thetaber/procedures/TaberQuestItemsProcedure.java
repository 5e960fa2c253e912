/*
 * Checks each player on every tick, on the server at the end of the tick, for quest items, and
 * sends Taber chat lines when a stage is reached. The stage flags quest_got_iron and
 * quest_all_ingredients live in the world-wide MapVariables, so each message fires once per world,
 * not once per player. Both stages can complete in the same tick, because the second check reads
 * the flag the first has just set.
 */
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
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TaberQuestItemsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs in the END phase and on the server only, so the checks see the inventory as it
		// stands after the tick and never run on the client.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_())
			execute(event.player.m_9236_(), event.player);
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if ((!ThetaberModVariables.MapVariables.get(world).quest_got_iron) && hasEntityInInventory(entity, new ItemStack(Items.f_42416_))) {
			ThetaberModVariables.MapVariables.get(world).quest_got_iron = (true);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			// The line is sent 60 ticks later; the lambda keeps entity and checks again then that
			// it is a Player on the server.
			ThetaberMod.queueServerWork(60, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7kTaber\u00A7r \u00A7fGetting rich, I see... Keep searching."), false);
			});
		}
		// Needs all four at once: f_42416_, the cat hair item, f_42527_ and f_42521_, and the
		// first-stage flag must already be set.
		if ((!ThetaberModVariables.MapVariables.get(world).quest_all_ingredients) && ThetaberModVariables.MapVariables.get(world).quest_got_iron && hasEntityInInventory(entity, new ItemStack(Items.f_42416_))
				&& hasEntityInInventory(entity, new ItemStack(ThetaberModItems.A_PIECE_OF_CAT_HAIR.get()))
				&& hasEntityInInventory(entity, new ItemStack(Items.f_42527_)) && hasEntityInInventory(entity, new ItemStack(Items.f_42521_))) {
			ThetaberModVariables.MapVariables.get(world).quest_all_ingredients = (true);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7kTaber\u00A7r \u00A7fYou know what to do, " + entity.m_5446_().getString() + "."), false);
			ThetaberMod.queueServerWork(60, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A7kTaber\u00A7r \u00A7fDon\u2019t forget to cook the fish."), false);
			});
		}
	}

	// searches main inventory, armor and offhand for a stack of the same item
	private static boolean hasEntityInInventory(Entity entity, ItemStack itemstack) {
		// Non-player entities always report false. Empty stacks are skipped before the m_41656_
		// comparison, and one matching stack of any count is enough.
		if (entity instanceof Player player) {
			Inventory inv = player.m_150109_();
			List<NonNullList<ItemStack>> compartments = ImmutableList.of(inv.f_35974_, inv.f_35975_, inv.f_35976_);
			for (List<ItemStack> compartment : compartments) {
				for (ItemStack stackiterator : compartment) {
					if (!stackiterator.m_41619_() && ItemStack.m_41656_(stackiterator, itemstack))
						return true;
				}
			}
		}
		return false;
	}
}
