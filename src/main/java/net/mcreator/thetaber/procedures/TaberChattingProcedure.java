/*
 * Lets an entity now and then address the nearest player, by sending a chat line or by playing a
 * sound at the given position. A counter stored in ThetaberModVariables.MapVariables for the world
 * controls how often this happens. execute first looks up the nearest Player and Wolf around (x,
 * y, z) through findEntityInWorldRange. When the counter is at or below zero, it rolls a number
 * and picks an action from one of three tables: one used when a wolf is found, one when a player
 * is found and m_46461_ returns true, and one otherwise. Each chosen table resets the counter to a
 * random span, and each call that passes the m_5912_ check then lowers a positive counter by one,
 * so the span counts calls and the counter is shared by every caller using the same world.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static members, so nothing carries over between calls except the counter kept in the
 * world's MapVariables.
 */
public class TaberChattingProcedure {
	/**
	 * x, y and z are the centre of both entity searches and the position of any sound; entity is
	 * only tested against Mob and m_5912_ and is never used for a position. A null entity returns
	 * at once, so the counter is then neither rolled nor lowered.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Holds the rolled table index; it is a double but only receives whole values from
		// Mth.m_216271_, so the exact == comparisons below can match.
		double phrase_id = 0;
		Entity nearestPlayer = null;
		Entity nearestWolf = null;

		// Nearest player within the box findEntityInWorldRange builds with range 128, or null when
		// there is none; this player is the only recipient of chat lines.
		nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 128);
		// The wolf search uses the smaller range of 32, and a found wolf takes priority over both
		// player tables below, even when no player was found.
		nearestWolf = findEntityInWorldRange(world, Wolf.class, x, y, z, 32);
		// Entities that are not a Mob pass this test as well, because the ternary yields false for
		// them; only a Mob whose m_5912_ returns true skips everything, including the counter
		// decrement at the end.
		if (!(entity instanceof Mob _entGetAI ? _entGetAI.m_5912_() : false)) {
			// The counter is reread from MapVariables.get(world) here and at every later use
			// instead of kept in a local, so each read and write goes through the shared world
			// data.
			if (ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown <= 0) {
				// Rolls between the bounds 1 and 23; 23 matches the largest index of the middle
				// table, while the wolf table handles only 1 to 3 and the last table only 1 to 17,
				// so other rolls in those tables produce nothing yet still reset the counter.
				phrase_id = Mth.m_216271_(RandomSource.m_216327_(), 1, 23);
				if (nearestWolf != null) {
					// For example, a roll of 10 with a wolf nearby matches no case here and sends
					// nothing, but the block after this chain still resets the counter to a value
					// between 2400 and 6000.
					if (phrase_id == 1) {
						// The instanceof test also covers a null nearestPlayer, so a wolf found
						// with no player present sends no line but still resets the counter; the
						// m_5776_ check is made on the player's own level.
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0422\u0443\u0442 \u043F\u0430\u0445\u043D\u0435\u0442 \u043F\u0441\u0438\u043D\u043E\u0439...")), false);
					} else if (phrase_id == 2) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u041D\u0435 \u043F\u0440\u0438\u0431\u043B\u0438\u0436\u0430\u0439\u0441\u044F \u043A\u043E \u043C\u043D\u0435!"), false);
					} else if (phrase_id == 3) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0424\u0443, \u043F\u0441\u0438\u043D\u0430, \u043E\u0442\u0432\u0430\u043B\u0438!"), false);
					}
					{
						// Runs after the chain whatever index was rolled, which is what turns a
						// silent roll into a full cooldown.
						ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
						// The new span is drawn with bounds 2400 and 6000; markSyncDirty after the
						// write flags the changed MapVariables, and each later write in this
						// method repeats that pair.
						_vars.taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						_vars.markSyncDirty();
					}
				} else if (nearestPlayer != null && world instanceof Level _lvl53 && _lvl53.m_46461_()) {
					// This table covers every index from 1 to 23, so each roll here produces
					// either a chat line or a sound.
					if (phrase_id == 1) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0421\u043D\u0430\u0440\u0443\u0436\u0438 \u0442\u0432\u043E\u0439 \u0434\u043E\u043C \u043A\u0430\u0437\u0430\u043B\u0441\u044F\u2026 \u043D\u0443, \u043C\u0435\u043D\u0435\u0435 \u0443\u0431\u043E\u0433\u0438\u043C."),
									false);
					} else if (phrase_id == 2) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u041E\u043F\u044F\u0442\u044C \u043F\u0430\u043B\u043A\u0438 \u043A\u0440\u0430\u0444\u0442\u0438\u0448\u044C?"), false);
					} else if (phrase_id == 3) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0414\u0430\u0448\u044C \u043A\u0440\u0435\u0430\u0442\u0438\u0432? \u041D\u0435\u0442? \u0416\u0430\u0434\u0438\u043D\u0430!"), false);
					} else if (phrase_id == 4) {
						// Sound entries do not use nearestPlayer and play at (x, y, z) through the
						// world, so they only need the world to be a Level. The m_5776_ result
						// picks between m_5594_, called with a null first argument, and m_7785_;
						// both get the same sound, source, volume 0.5 and pitch.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The sound is looked up by ResourceLocation in
								// ForgeRegistries.SOUND_EVENTS on every play; an id with no
								// namespace, such as ambient.cave below, falls in the default
								// minecraft namespace.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:humming2"))), SoundSource.HOSTILE, 0.5f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:humming2"))), SoundSource.HOSTILE, 0.5f, 1, false);
							}
						}
					} else if (phrase_id == 5) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u041C-\u043C-\u043C, \u0443\u0433\u043E\u043B\u044C... \u041E\u0431\u043E\u0436\u0430\u044E \u0437\u0430\u043F\u0430\u0445 \u0443\u0433\u043B\u044F \u043F\u043E \u0443\u0442\u0440\u0430\u043C."),
									false);
					} else if (phrase_id == 6) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u0441\u043F\u0430\u043B. \u042F \u0441\u043C\u043E\u0442\u0440\u0435\u043B. \u0414\u043E\u043B\u0433\u043E."), false);
					} else if (phrase_id == 7) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u041D\u0435 \u043E\u0442\u0432\u043E\u0440\u0430\u0447\u0438\u0432\u0430\u0439\u0441\u044F, \u043C\u043D\u0435 \u0441\u043A\u0443\u0447\u043D\u043E."), false);
					} else if (phrase_id == 8) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u042F \u0441\u043A\u0443\u0447\u0430\u043B. \u041D\u0435\u043C\u043D\u043E\u0433\u043E."), false);
					} else if (phrase_id == 9) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u0434\u0443\u043C\u0430\u043B, \u044F \u043D\u0435 \u0437\u0430\u043C\u0435\u0442\u0438\u043B?"), false);
					} else if (phrase_id == 10) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u043A\u043E\u0433\u0434\u0430-\u043D\u0438\u0431\u0443\u0434\u044C \u0437\u0430\u0434\u0443\u043C\u044B\u0432\u0430\u043B\u0441\u044F \u043E... \u0430 \u0445\u043E\u0442\u044F \u043D\u0435\u0432\u0430\u0436\u043D\u043E"), false);
					} else if (phrase_id == 11) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u041D\u0435\u0434\u0430\u0432\u043D\u043E \u043E\u043A\u043E\u043B\u043E \u0442\u0432\u043E\u0435\u0433\u043E \u0434\u043E\u043C\u0430 \u0431\u0440\u043E\u0434\u0438\u043B \u043A\u0442\u043E-\u0442\u043E \u0441 \u0431\u0435\u043B\u044B\u043C\u0438 \u0433\u043B\u0430\u0437\u0430\u043C\u0438..."),
									false);
					} else if (phrase_id == 12) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u042D\u0442\u043E \u0442\u044B \u0441\u0442\u0443\u0447\u0430\u043B \u043F\u043E \u0434\u0432\u0435\u0440\u0438 \u043F\u0440\u043E\u0448\u043B\u043E\u0439 \u043D\u043E\u0447\u044C\u044E?"), false);
					} else if (phrase_id == 13) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:humming1"))), SoundSource.HOSTILE, 0.5f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:humming1"))), SoundSource.HOSTILE, 0.5f, 1, false);
							}
						}
					} else if (phrase_id == 14) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u042F \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u043B \u0442\u0432\u043E\u0438 \u0441\u0443\u043D\u0434\u0443\u043A\u0438. \u0421\u043B\u0438\u0448\u043A\u043E\u043C \u043C\u043D\u043E\u0433\u043E \u043C\u0443\u0441\u043E\u0440\u0430."), false);
					} else if (phrase_id == 15) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0425\u043E\u0447\u0435\u0448\u044C \u0441\u043F\u043E\u044E? \u0410\u0433\u0430, \u0440\u0430\u0437\u043C\u0435\u0447\u0442\u0430\u043B\u0441\u044F."), false);
					} else if (phrase_id == 16) {
						// Plays at pitch 0.9, unlike the pitch of 1 used for the humming entries
						// in this table.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:purring1"))), SoundSource.HOSTILE, 0.5f, 0.9f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:purring1"))), SoundSource.HOSTILE, 0.5f, 0.9f,
										false);
							}
						}
					} else if (phrase_id == 17) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0418\u043D\u043E\u0433\u0434\u0430 \u043C\u043D\u0435 \u043A\u0430\u0436\u0435\u0442\u0441\u044F, \u0447\u0442\u043E \u0442\u044B NPC."), false);
					} else if (phrase_id == 18) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u0441\u0435\u0433\u043E\u0434\u043D\u044F \u043F\u043E\u0434\u043E\u0437\u0440\u0438\u0442\u0435\u043B\u044C\u043D\u043E \u0442\u0438\u0445\u0438\u0439."), false);
					} else if (phrase_id == 19) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f Kflyj? djpvj;yj c nj,jq yt nfr crexyj/")), false);
					} else if (phrase_id == 20) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u0441\u043B\u0438\u0448\u043A\u043E\u043C \u0447\u0430\u0441\u0442\u043E \u043E\u0442\u043A\u0440\u044B\u0432\u0430\u0435\u0448\u044C \u0438\u043D\u0432\u0435\u043D\u0442\u0430\u0440\u044C."), false);
					} else if (phrase_id == 21) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0421\u0435\u0433\u043E\u0434\u043D\u044F \u0445\u043E\u0440\u043E\u0448\u0438\u0439 \u0434\u0435\u043D\u044C, \u0434\u0430?"), false);
					} else if (phrase_id == 22) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f ...\u041A\u0430\u043A \u0434\u0435\u043B\u0430?"), false);
					} else if (phrase_id == 23) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u043F\u0440\u043E\u0431\u043E\u0432\u0430\u043B \u043F\u043E\u0433\u043E\u0432\u043E\u0440\u0438\u0442\u044C \u0441 \u043A\u043E\u0440\u043E\u0432\u043E\u0439?"), false);
					}
					{
						// Same reset as in the wolf table, with the same bounds of 2400 and 6000,
						// applied whatever index was rolled.
						ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
						_vars.taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						_vars.markSyncDirty();
					}
				} else if (nearestPlayer != null && !(world instanceof Level _lvl114 && _lvl114.m_46461_())) {
					// Only indices 1 to 17 are handled; rolls of 18 to 23, six of the 23 possible
					// values, do nothing here apart from the counter reset below.
					if (phrase_id == 1) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ambient.cave"))), SoundSource.HOSTILE, 0.5f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("ambient.cave"))), SoundSource.HOSTILE, 0.5f, 1, false);
							}
						}
					} else if (phrase_id == 2) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u0442\u0430\u043A \u0433\u0440\u043E\u043C\u043A\u043E \u0434\u044B\u0448\u0438\u0448\u044C, \u043A\u043E\u0433\u0434\u0430 \u0431\u043E\u0438\u0448\u044C\u0441\u044F."), false);
					} else if (phrase_id == 3) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u042F \u0441\u0447\u0438\u0442\u0430\u043B \u0442\u0432\u043E\u0438 \u0448\u0430\u0433\u0438 \u0441\u0435\u0433\u043E\u0434\u043D\u044F. \u0418\u043D\u0442\u0435\u0440\u0435\u0441\u043D\u0430\u044F \u0446\u0438\u0444\u0440\u0430 \u043F\u043E\u043B\u0443\u0447\u0438\u043B\u0430\u0441\u044C."),
									false);
					} else if (phrase_id == 4) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u043E\u0434\u0438\u043D? \u0425\u0435\u0445... \u043C\u043D\u0435 \u043D\u0440\u0430\u0432\u0438\u0442\u0441\u044F."), false);
					} else if (phrase_id == 5) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u041C\u043C\u043C..."), false);
					} else if (phrase_id == 6) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:purring2"))), SoundSource.HOSTILE, 0.5f, 0.9f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:purring2"))), SoundSource.HOSTILE, 0.5f, 0.9f,
										false);
							}
						}
					} else if (phrase_id == 7) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:behindyou"))), SoundSource.HOSTILE, 0.5f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:behindyou"))), SoundSource.HOSTILE, 0.5f, 1, false);
							}
						}
					} else if (phrase_id == 8) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:areyoulost"))), SoundSource.HOSTILE, 0.5f, 1.1f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:areyoulost"))), SoundSource.HOSTILE, 0.5f, 1.1f,
										false);
							}
						}
					} else if (phrase_id == 9) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u0432\u0447\u0435\u0440\u0430 \u0432 \u0442\u0440\u0438 \u043D\u043E\u0447\u0438 \u043D\u0435 \u0441\u043F\u0430\u043B. \u042F\u2026 \u044D\u044D\u044D\u2026 \u0437\u0430\u043C\u0435\u0442\u0438\u043B."),
									false);
					} else if (phrase_id == 10) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u041D\u0435 \u0441\u043C\u043E\u0442\u0440\u0438 \u0437\u0430 \u0441\u043F\u0438\u043D\u0443."), false);
					} else if (phrase_id == 11) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u042F \u0440\u044F\u0434\u043E\u043C. \u0414\u0430\u0436\u0435 \u0435\u0441\u043B\u0438 \u0442\u044B \u044D\u0442\u043E\u0433\u043E \u043D\u0435 \u0445\u043E\u0447\u0435\u0448\u044C."), false);
					} else if (phrase_id == 12) {
						// Index 12 is the only entry in any table that both sends a line and plays
						// a sound, with the line sent first.
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u0438\u0445\u043E. \u0421\u043B\u044B\u0448\u0438\u0448\u044C?"), false);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.creeper.primed"))), SoundSource.HOSTILE, 0.5f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("entity.creeper.primed"))), SoundSource.HOSTILE, 0.5f, 1, false);
							}
						}
					} else if (phrase_id == 13) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u0441\u0435\u0433\u043E\u0434\u043D\u044F \u043E\u0441\u043E\u0431\u0435\u043D\u043D\u043E \u0432\u043A\u0443\u0441\u043D\u043E \u043F\u0430\u0445\u043D\u0435\u0448\u044C\u2026"), false);
					} else if (phrase_id == 14) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f [\u0441\u043E\u043E\u0431\u0449\u0435\u043D\u0438\u0435 \u0443\u0434\u0430\u043B\u0435\u043D\u043E]"), false);
					} else if (phrase_id == 15) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0422\u044B \u0432\u0435\u0434\u044C \u0447\u0443\u0442\u044C \u043D\u0435 \u0443\u0434\u0430\u043B\u0438\u043B \u044D\u0442\u043E\u0442 \u043C\u0438\u0440?"), false);
					} else if (phrase_id == 16) {
						if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0421\u043F\u043E\u043A\u043E\u0439\u043D\u043E\u0439 \u043D\u043E\u0447\u0438."), false);
					} else if (phrase_id == 17) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:transmitter"))), SoundSource.HOSTILE, 0.5f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(("thetaber:transmitter"))), SoundSource.HOSTILE, 0.5f, 1, false);
							}
						}
					}
					{
						ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
						// This table uses the longer bounds of 3600 and 7000, so waits after this
						// branch run longer than after the other two.
						_vars.taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 3600, 7000);
						_vars.markSyncDirty();
					}
				}
			}
			// Runs on the same call right after any reset, so a freshly set counter is lowered at
			// once: a reset to 2400 leaves 2399. A counter at zero or below is left alone, so this
			// step never pushes it further down.
			if (ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown > 0) {
				{
					ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
					// Each passing call subtracts one from the shared value, so with several
					// entities calling execute in the same world the counter reaches zero sooner;
					// two callers per round, for example, halve the wait.
					_vars.taber_chat_cooldown = ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown - 1;
					_vars.markSyncDirty();
				}
			}
		}
	}

	/**
	 * Gathers every entity of entityClass in the box AABB.m_165882_ builds around (x, y, z) with
	 * range on each axis, accepting all of them through the always-true predicate. The results are
	 * sorted ascending by m_20275_(x, y, z) and the first one is returned, or null when none was
	 * found. Ties keep the order m_6443_ returned, because sorting an ordered stream is stable.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted((a, b) -> Double.compare(a.m_20275_(x, y, z), b.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
