/*
 * Replies in chat as The Taber when a player's chat message contains certain keywords. onChat
 * hands the chat event, the sender's level from m_9236_, the sender and the raw text to the
 * private execute; the public overload reaches the same method with a null event. The text selects
 * one of six keyword groups, and a random Id_chaat selects one of three lines. The chosen line is
 * sent to the sender, and taber_chat_cooldown in the world's MapVariables is set to a new random
 * value and marked for sync.
 */
package net.mcreator.thetaber.procedures;

import javax.annotation.Nullable;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TaberTalksProcedure {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The sender is also the entity that receives the reply, so whoever chats is the one
		// answered.
		execute(event, event.getPlayer().m_9236_(), event.getPlayer(), event.getRawText());
	}

	/**
	 * Entry point for callers without an event; the logic below never reads the event argument, so
	 * passing null changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity, String text) {
		execute(null, world, entity, text);
	}

	/**
	 * Keyword groups are tested in a fixed order and only the first match replies, so order
	 * settles overlaps: 'help me Taber' contains both 'Taber' and 'help' and lands in the Taber
	 * group, which is tested first. Matching uses String.contains, which is case-sensitive and
	 * matches inside words: 'Hello' matches neither 'hello' nor 'hi', while 'this' matches 'hi'.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, String text) {
		// Only a missing sender or text ends the call early, with no reply and no cooldown change;
		// world is not checked.
		if (entity == null || text == null)
			return;
		double Id_chaat = 0;
		if (text.contains("hello") || text.contains("hi")) {
			// Each group draws a fresh Id_chaat from Mth.m_216271_ with bounds 1 and 3 and
			// compares it only with 1, 2 and 3. Any other value sends nothing and leaves the
			// cooldown as it was.
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (Id_chaat == 1) {
				// The line goes only to this sender, and only when m_5776_ on the sender's level
				// returns false.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f What."), false);
				// This assignment sits outside the m_5776_ check, so the cooldown gets a new value
				// from bounds 2400 and 6000 whether or not the message was sent.
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				// markSyncDirty runs after the assignment, so the state it flags already holds the
				// new cooldown.
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f …Hi?"), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Oh, you can talk? Impressive."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (text.contains("bye") || text.contains("goodbye")) {
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (Id_chaat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Leaving already? Fine."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Don’t come back without fish."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f What do you mean “bye”? I’m coming with you."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (text.contains("Taber") || text.contains("taber")) {
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (Id_chaat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Oh, so you can remember things."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Been called that for twenty years."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Why so formal all of a sudden?"), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (text.contains("Tabster") || text.contains("tabster")) {
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (Id_chaat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Not that name. Seriously."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f You’re not allowed to call me that."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Say it again and I’ll end you."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (text.contains("help") || text.contains("save me")) {
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (Id_chaat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Handle it yourself."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Mmm… nope."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f I’m not your bodyguard."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
		} else if (text.contains("ily") || text.contains("love you")) {
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			if (Id_chaat == 1) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f …Awkward. Stop talking."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 2) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Terrible joke."), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (Id_chaat == 3) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f …"), false);
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}
}
