/*
 * Advances a three-step night quest once per world, checked on each server-side player tick
 * against the world day time. Each step has its own map-variable flag, set before any of its
 * messages or items go out, so a step fires only once even though every player runs the check each
 * tick. The first step opens early in any day from the second day on. The second needs the first
 * and a later point in a day, and the third also needs quest_all_ingredients. Delayed messages and
 * gifts are queued with ThetaberMod.queueServerWork and go to the player whose tick fired the
 * step.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.init.ThetaberModItems;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class TaberQuestNightProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only in the END phase and only on the server, so each player runs the quest check
		// once per tick.
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_())
			execute(event.player.m_9236_(), event.player);
	}

	/**
	 * Day times below 24000 belong to the first day, so step one waits for 24000; the modulo test
	 * then limits it to 0 to 100 into a day, for example 24000 to 24100.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// STEP 1: the first night
		if (!ThetaberModVariables.MapVariables.get(world).quest_night_1 && (world.m_8044_() >= 24000 && world.m_8044_() % 24000 <= 100)) {
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				// The lock is raised and lowered within this one call around setting the flag, and
				// only the last block marks the variables for syncing.
				_vars.taber_quest_lock = true;
			}
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.quest_night_1 = true;
			}
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.taber_quest_lock = false;
				_vars.markSyncDirty();
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("\u00A7k" + "Taber" + "\u00A7r" + " \u00A7fYou survived. Huh. Unexpected.")), false);
			// Runs after a delay of 60; the lambda keeps hold of the entity and checks again that
			// it is a player.
			ThetaberMod.queueServerWork(60, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A77\u2026Am I hallucinating?"), true);
			});
		}
		// Needs a day time of at least 48000 and 100 or more into the day; for example, with step
		// one done at 24050, this fires at 48100, the first tick that meets both tests.
		if (!ThetaberModVariables.MapVariables.get(world).quest_night_3 && (ThetaberModVariables.MapVariables.get(world).quest_night_1==true && world.m_8044_() >= 48000 && world.m_8044_() % 24000 >= 100)) {
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.taber_quest_lock = true;
			}
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.quest_night_3 = true;
			}
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.taber_quest_lock = false;
				_vars.markSyncDirty();
			}
			// The gift arrives after a delay of 40, and its closing message after a further 60.
			ThetaberMod.queueServerWork(40, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A77Why is there cat fur in my bed?" + "..")), true);
				if (entity instanceof Player _player) {
					// Each stack is copied, given its count and then handed over with
					// ItemHandlerHelper.giveItemToPlayer, which drops whatever the inventory
					// cannot hold.
					ItemStack _setstack = new ItemStack(ThetaberModItems.A_PIECE_OF_CAT_HAIR.get()).m_41777_();
					_setstack.m_41764_(3);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(ThetaberModItems.MYSTERIOUS_NOTE_WITH_CAT_HAIR.get()).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(Items.f_42527_).m_41777_();
					_setstack.m_41764_(1);
					ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
				}
				ThetaberMod.queueServerWork(60, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7k" + "Taber" + "\u00A7r" + " \u00A7fConsider it a gift. Don\u2019t thank me.")), false);
				});
			});
		}
		// Step two fires 100 or more into a day, so step three can only open in the first 101
		// ticks of a later day, such as 72000 to 72100, and only once quest_all_ingredients is
		// true.
		if (ThetaberModVariables.MapVariables.get(world).quest_all_ingredients && !ThetaberModVariables.MapVariables.get(world).quest_night_4 && (ThetaberModVariables.MapVariables.get(world).quest_night_1 && ThetaberModVariables.MapVariables.get(world).quest_night_3 && world.m_8044_() % 24000 <= 100 && world.m_8044_()>=48000)) {
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.taber_quest_lock = true;
			}
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.quest_night_4 = true;
				// quest_complete is set in the same block as the last step flag, so both become
				// true together.
				_vars.quest_complete = true;
			}
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.taber_quest_lock = false;
				_vars.markSyncDirty();
			}
			ThetaberMod.queueServerWork(40, () -> {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A7k" + "Taber" + "\u00A7r" + " \u00A7f\u2026Something wrong?")), false);
				// The second message and the items come 100 after the first message, which itself
				// comes 40 after the trigger.
				ThetaberMod.queueServerWork(100, () -> {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(("\u00A7k" + "Taber" + "\u00A7r" + " \u00A7fCatch.")), false);
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ThetaberModItems.A_PIECE_OF_CAT_HAIR.get()).m_41777_();
						_setstack.m_41764_(2);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
					if (entity instanceof Player _player) {
						ItemStack _setstack = new ItemStack(ThetaberModItems.MYSTERIOUS_NOTE.get()).m_41777_();
						_setstack.m_41764_(1);
						ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
					}
				});
			});
		}
	}
}
