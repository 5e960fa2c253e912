/*
 * Drives an entity's random chat: each call looks for the nearest Player around (x, y, z), then
 * may send that player one line of text or play one sound. The choice depends on m_46461_, on a
 * respect score and on random draws. The state shared between calls is taber_respect and
 * taber_chat_cooldown, read and written through ThetaberModVariables.MapVariables.get(world), and
 * markSyncDirty follows every write. A line is only chosen once the cooldown has reached zero.
 * After that step, every call from a qualifying entity lowers the cooldown by one. An entity that
 * is a Mob with m_5912_ true skips everything, including that countdown.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * All code here is static and the class holds no fields, so every value that must outlive one call
 * is kept in ThetaberModVariables.MapVariables.
 */
public class TaberChattingRandomProcedure {
	/**
	 * Single entry point with no return value. Its effects are a chat line to one player, sounds
	 * in the level, and changes to taber_respect and taber_chat_cooldown. x, y, z are the centre
	 * of the player search and the position of some sounds, while entity supplies the position of
	 * the others.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before the countdown at the bottom, so such calls do not
		// bring the next message any closer.
		if (entity == null)
			return;
		// Holds the nearest player, or null when the search finds none. Every chat branch below
		// requires it to be non-null, so with nobody in range only the countdown can happen.
		Entity player = null;
		// Random is drawn once per call, before the cooldown is checked, and it picks the case
		// inside whichever branch is taken. It is drawn even on calls where nothing can be said.
		double Random = 0;
		// Random2 stays 0 unless both respect-0-or-below branches are passed over. Only its value
		// 1 is ever tested.
		double Random2 = 0;
		// The search runs once per call with a range of 128, and every branch reuses its result.
		player = findEntityInWorldRange(world, Player.class, x, y, z, 128);
		// The upper bound of the Random draw follows m_46461_. The branches taken with m_46461_
		// true test cases up to 10 or 12, and the others test at most 6.
		if ((world instanceof Level _lvl0 && _lvl0.m_46461_())) {
			// World is a Level with m_46461_ true: the draw has bounds 1 and 12, matching the
			// twelve cases most branches on this side offer.
			Random = Mth.m_216271_(RandomSource.m_216327_(), 1, 12);
		} else {
			// Also taken when world is not a Level at all, since the pattern fails. In that case
			// every branch that needs m_46461_ true is skipped as well, and the m_46461_-false
			// branches handle it.
			Random = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
		}
		// Everything below, including the countdown, runs only when entity is not a Mob whose
		// m_5912_ is true. A non-Mob entity fails the pattern, so the negation lets it through.
		if ((!(entity instanceof Mob _mobEnt && _mobEnt.m_5912_()))) {
			// Chat is only possible once the cooldown is at or below zero. The branches form a
			// single if/else chain, so a call produces at most one message or sound case.
			if ((ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown <= 0)) {
				// Low-respect branch with m_46461_ true. It sits ahead of the Random2 draw, and
				// its partner below covers m_46461_ false. So whenever a player is present and
				// respect is at or below 0, one of these two branches always runs and no other
				// does.
				if ((player != null
						&& (world instanceof Level _lvl1 && _lvl1.m_46461_() && (ThetaberModVariables.MapVariables.get(world).taber_respect <= 0)))) {
					// Respect changes by the negation of a draw with bounds -2 and 1, whereas the
					// partner branch adds its draw. Worked example: with respect -5 and a drawn
					// -2, the result is -5 - (-2) = -3. A drawn 1 instead gives -6.
					ThetaberModVariables.MapVariables.get(world).taber_respect = (ThetaberModVariables.MapVariables.get(world).taber_respect
							- Mth.m_216271_(RandomSource.m_216327_(), -2, 1));
					// Each write to MapVariables is followed by markSyncDirty. The same pairing
					// recurs after every respect and cooldown write in this method.
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					// This branch only has cases 1 to 10, although Random can reach 12 here. A
					// draw of 11 or 12 sends nothing, yet respect has already changed and the
					// cooldown is still reset below.
					if ((Random == 1)) {
						// Messages go out through m_5661_ on the found player, with false as the
						// second argument. They are sent only when that player's level reports
						// m_5776_ false. The Player pattern match also repeats the null check.
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									("\u00a76<The Taber>\u00a7f \u0421\u043c\u043e\u0442\u0440\u044e, \u0442\u0435\u0431\u0435 \u043d\u0440\u0430\u0432\u0438\u0442\u0441\u044f \u0438\u0437\u0434\u0435\u0432\u0430\u0442\u044c\u0441\u044f \u043d\u0430\u0434 \u043e\u043a\u0440\u0443\u0436\u0430\u044e\u0449\u0438\u043c\u0438?")),
									false);
					} else if ((Random == 2)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0422\u044b \u0447\u0442\u043e-\u0442\u043e \u0437\u0430\u043c\u044b\u0448\u043b\u044f\u0435\u0448\u044c, \u0434\u0430?")),
									false);
					} else if ((Random == 3)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0414\u0443\u043c\u0430\u0435\u0448\u044c, \u043a\u0430\u043a \u043e\u0442 \u043c\u0435\u043d\u044f \u0438\u0437\u0431\u0430\u0432\u0438\u0442\u044c\u0441\u044f? \u041d\u0435 \u0432\u043e\u043b\u043d\u0443\u0439\u0441\u044f, \u044d\u0442\u043e \u0442\u044f\u0436\u0435\u043b\u043e \u0440\u0435\u0430\u043b\u0438\u0437\u043e\u0432\u0430\u0442\u044c.")),
									false);
					} else if ((Random == 4)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0425\u0432\u0430\u0442\u0438\u0442 \u0431\u0435\u0437\u0434\u0435\u043b\u044c\u043d\u0438\u0447\u0430\u0442\u044c.")),
									false);
					} else if ((Random == 5)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(
											("\u00a76<The Taber>\u00a7f \u0422\u044b \u0442\u0430\u043a\u043e\u0439 \u0436\u0435, \u043a\u0430\u043a \u0438 \u043e\u0441\u0442\u0430\u043b\u044c\u043d\u044b\u0435 \u0438\u0433\u0440\u043e\u043a\u0438.")),
									false);
					} else if ((Random == 6)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(
											("\u00a76<The Taber>\u00a7f \u0422\u044b \u043d\u0435 \u043f\u0435\u0440\u0432\u044b\u0439, \u043a\u0442\u043e \u043f\u044b\u0442\u0430\u0435\u0442\u0441\u044f \u043c\u0435\u043d\u044f \u0438\u0433\u043d\u043e\u0440\u0438\u0440\u043e\u0432\u0430\u0442\u044c.")),
									false);
					} else if ((Random == 7)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0418\u043d\u043e\u0433\u0434\u0430 \u043c\u043d\u0435 \u043a\u0430\u0436\u0435\u0442\u0441\u044f, \u0447\u0442\u043e \u0442\u044b NPC.")),
									false);
					} else if ((Random == 8)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0414\u0430\u0436\u0435 \u043d\u0435 \u043f\u044b\u0442\u0430\u0439\u0441\u044f \u0437\u0430\u0434\u043e\u0431\u0440\u0438\u0442\u044c \u043c\u0435\u043d\u044f \u0440\u044b\u0431\u043e\u0439.")),
									false);
					} else if ((Random == 9)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0421\u043a\u0443\u0443\u0443\u0443\u0447\u043d\u043e. \u041a\u0430\u043a\u043e\u0439 \u0442\u044b \u0441\u043a\u0443\u0443\u0443\u0443\u0443\u0447\u043d\u044b\u0439.")),
									false);
					} else if ((Random == 10)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0422\u0430\u043a\u043e\u0433\u043e \u043d\u0443\u0431\u0430 \u044f \u0432\u0438\u0436\u0443 \u0432\u043f\u0435\u0440\u0432\u044b\u0435.")),
									false);
					}
					// This branch has m_46461_ true, so it draws its cooldown with bounds 2400 and
					// 6000. The m_46461_-false branches use 3600 and 7000, so on their side the
					// wait between messages tends to be longer.
					ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				} else if ((player != null && !(world instanceof Level _lvl2 && _lvl2.m_46461_()) && (ThetaberModVariables.MapVariables.get(world).taber_respect <= 0))) {
					// Partner branch for m_46461_ false, or a world that is not a Level, with
					// respect at or below 0. Here the draw with bounds -2 and 1 is added. Worked
					// example: respect 0 with a drawn -2 becomes -2, and with a drawn 1 it becomes
					// 1, which lifts the next call out of these two branches.
					ThetaberModVariables.MapVariables.get(world).taber_respect = (ThetaberModVariables.MapVariables.get(world).taber_respect
							+ Mth.m_216271_(RandomSource.m_216327_(), -2, 1));
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					// On this path Random came from the draw bounded by 6. Cases 1 to 5 send text
					// and case 6 plays a sound, so every possible draw here has a case.
					if ((Random == 1)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(("\u00a76<The Taber>\u00a7f \u041d\u0430\u0434\u0435\u044e\u0441\u044c, \u0442\u0435\u0431\u044f \u0432\u0437\u043e\u0440\u0432\u0435\u0442 \u043a\u0440\u0438\u043f\u0435\u0440.")),
									false);
					} else if ((Random == 2)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0422\u0435\u0431\u044f \u043c\u043e\u0433\u0443\u0442 \u0430\u0442\u0430\u043a\u043e\u0432\u0430\u0442\u044c \u0441\u0437\u0430\u0434\u0438. \u042f \u0432 \u0442\u043e\u043c \u0447\u0438\u0441\u043b\u0435.")),
									false);
					} else if ((Random == 3)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									("\u00a76<The Taber>\u00a7f \u042f \u0440\u044f\u0434\u043e\u043c. \u0422\u0430\u043a\u043e\u0432\u0430 \u043c\u043e\u044f \u0443\u0447\u0430\u0441\u0442\u044c, \u0443\u0432\u044b.")),
									false);
					} else if ((Random == 4)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_(
									("\u00a76<The Taber>\u00a7f \u0413\u0443\u043b\u044f\u0442\u044c \u043d\u043e\u0447\u044c\u044e \u0441 \u0442\u0432\u043e\u0438\u043c \u0441\u043a\u0438\u043b\u043b\u043e\u043c? \u041d\u0443-\u043d\u0443, \u0443\u0434\u0430\u0447\u0438.")),
									false);
					} else if ((Random == 5)) {
						if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(
									Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0421\u043c\u043e\u0442\u0440\u0438\u0448\u044c? \u0421\u043c\u043e\u0442\u0440\u0438-\u0441\u043c\u043e\u0442\u0440\u0438.")),
									false);
					} else if ((Random == 6)) {
						// Case 6 plays the transmitter sound at the procedure's x, y, z instead of
						// sending text. The sound call splits on m_5776_. When it is false,
						// m_5594_ is called with a null first argument and a BlockPos built from
						// the coordinates. Otherwise m_7785_ is called with the raw coordinates
						// and a trailing false. Every sound below follows this same two-way
						// pattern.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:transmitter")), SoundSource.HOSTILE, 0.5f, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:transmitter")),
										SoundSource.HOSTILE, 0.5f, 1, false);
							}
						}
					}
					// Cooldown for the m_46461_-false side, drawn with bounds 3600 and 7000.
					ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 3600, 7000);
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				} else {
					// This point is reached when respect is above 0, or when no player was found.
					// Random2 is drawn with bounds 1 and 3, and only the value 1 is tested. It
					// decides between the generic branches just below and the respect tiers
					// further down.
					Random2 = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					// Generic branch with m_46461_ true. It runs whenever Random2 is 1 and a
					// player is present, whatever the respect value, so even a respect of 400 can
					// get these lines. Together with the next branch it covers both outcomes of
					// m_46461_. That means the tier branches are only reached when Random2 is not
					// 1.
					if ((Random2 == 1 && player != null && (world instanceof Level _lvl3 && _lvl3.m_46461_()))) {
						// The generic branches move respect by a draw with bounds -1 and 1. Worked
						// example: respect 20 with a drawn 1 becomes 21, and with a drawn -1 it
						// becomes 19.
						ThetaberModVariables.MapVariables.get(world).taber_respect = (ThetaberModVariables.MapVariables.get(world).taber_respect
								+ Mth.m_216271_(RandomSource.m_216327_(), -1, 1));
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						// This branch uses all twelve cases: 1 to 10 send text, and 11 and 12 play
						// the purring1 and humming1 sounds.
						if ((Random == 1)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u041e\u043f\u044f\u0442\u044c \u043f\u0430\u043b\u043a\u0438 \u043a\u0440\u0430\u0444\u0442\u0438\u0448\u044c?")),
										false);
						} else if ((Random == 2)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u041c-\u043c-\u043c, \u0443\u0433\u043e\u043b\u044c... \u041e\u0431\u043e\u0436\u0430\u044e \u0437\u0430\u043f\u0430\u0445 \u0443\u0433\u043b\u044f \u043f\u043e \u0443\u0442\u0440\u0430\u043c.")),
										false);
						} else if ((Random == 3)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u042d\u0442\u043e \u0442\u044b \u0441\u0442\u0443\u0447\u0430\u043b \u043f\u043e \u0434\u0432\u0435\u0440\u0438 \u043f\u0440\u043e\u0448\u043b\u043e\u0439 \u043d\u043e\u0447\u044c\u044e?")),
										false);
						} else if ((Random == 4)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u043e\u043b\u044c\u043a\u043e \u043d\u0435 \u043f\u0440\u0438\u0432\u043e\u0434\u0438 \u0434\u043e\u043c\u043e\u0439 \u043f\u0441\u0438\u043d\u0443. \u041d\u0430 \u0434\u0443\u0445 \u0438\u0445 \u043d\u0435 \u043f\u0435\u0440\u0435\u043d\u043e\u0448\u0443.")),
										false);
						} else if ((Random == 5)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0422\u044b \u0434\u0443\u043c\u0430\u043b, \u044f \u043d\u0435 \u0437\u0430\u043c\u0435\u0442\u0438\u043b?")),
										false);
						} else if ((Random == 6)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u041d\u0435\u0434\u0430\u0432\u043d\u043e \u043e\u043a\u043e\u043b\u043e \u0442\u0432\u043e\u0435\u0433\u043e \u0434\u043e\u043c\u0430 \u0431\u0440\u043e\u0434\u0438\u043b \u043a\u0442\u043e-\u0442\u043e \u0441 \u0431\u0435\u043b\u044b\u043c\u0438 \u0433\u043b\u0430\u0437\u0430\u043c\u0438...")),
										false);
						} else if ((Random == 7)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u043a\u043e\u0433\u0434\u0430-\u043d\u0438\u0431\u0443\u0434\u044c \u043f\u043e\u0447\u0438\u0441\u0442\u0438\u0448\u044c \u0441\u0432\u043e\u0439 \u0438\u043d\u0432\u0435\u043d\u0442\u0430\u0440\u044c?")),
										false);
						} else if ((Random == 8)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u041f\u0440\u0438\u043d\u0435\u0441\u0438 \u0440\u044b\u0431\u044b, \u0438\u043d\u0430\u0447\u0435 \u044f \u043d\u0430\u0447\u043d\u0443 \u0441\u043d\u043e\u0441\u0438\u0442\u044c \u0442\u0432\u043e\u0438 \u0444\u0430\u043a\u0435\u043b\u044b.")),
										false);
						} else if ((Random == 9)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u041e\u043f\u044f\u0442\u044c \u0410\u0424\u041a?")), false);
						} else if ((Random == 10)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u0442\u0430\u043a \u0437\u0430\u0431\u0430\u0432\u043d\u043e \u0431\u0435\u0433\u0430\u0435\u0448\u044c. \u041a\u0430\u043a \u0431\u0443\u0434\u0442\u043e \u0442\u0435\u0431\u044f \u043f\u0440\u0435\u0441\u043b\u0435\u0434\u0443\u044e\u0442. \u0425\u043e\u0442\u044f...")),
										false);
						} else if ((Random == 11)) {
							// Cases 11 and 12 place their sound at entity's coordinates, read
							// through m_20185_, m_20186_ and m_20189_. Some other cases use the x,
							// y, z arguments instead.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring1")), SoundSource.HOSTILE, 0.5f, 0.9f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring1")), SoundSource.HOSTILE, 0.5f, 0.9f,
											false);
								}
							}
						} else if ((Random == 12)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming1")), SoundSource.HOSTILE, 0.5f, 0.9f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming1")), SoundSource.HOSTILE, 0.5f, 0.9f,
											false);
								}
							}
						}
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					} else if ((Random2 == 1 && player != null && !(world instanceof Level _lvl4 && _lvl4.m_46461_()))) {
						// Generic branch for m_46461_ false. Random came from the draw bounded by
						// 6, but only cases 1 to 5 exist here. A 6 therefore sends nothing, while
						// respect and the cooldown still change.
						ThetaberModVariables.MapVariables.get(world).taber_respect = (ThetaberModVariables.MapVariables.get(world).taber_respect
								+ Mth.m_216271_(RandomSource.m_216327_(), -1, 1));
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						if ((Random == 1)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0423 \u0442\u0435\u0431\u044f \u043d\u0435\u0442 \u043e\u0449\u0443\u0449\u0435\u043d\u0438\u044f, \u0447\u0442\u043e \u0437\u0430 \u043d\u0430\u043c\u0438 \u0441\u043b\u0435\u0434\u044f\u0442?")),
										false);
						} else if ((Random == 2)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u041a\u0442\u043e \u0441\u0442\u043e\u0438\u0442 \u0437\u0430 \u0442\u0432\u043e\u0435\u0439 \u0441\u043f\u0438\u043d\u043e\u0439? \u041d\u0435\u0442, \u044f \u043d\u0435 \u043f\u0440\u043e \u0438\u0433\u0440\u0443.")),
										false);
						} else if ((Random == 3)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0425\u043c, \u0441\u0442\u0440\u0430\u043d\u043d\u043e\u2026 \u0410, \u043b\u0430\u0434\u043d\u043e, \u0437\u0430\u0431\u0443\u0434\u044c.")),
										false);
						} else if ((Random == 4)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f [\u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0443\u0434\u0430\u043b\u0435\u043d\u043e]")),
										false);
						} else if ((Random == 5)) {
							// Case 5 pairs a sound with a message. The ambient.cave
							// ResourceLocation has no namespace, so it resolves in the default
							// minecraft namespace, and the sound plays at x, y, z.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.HOSTILE, 0.5f, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.HOSTILE,
											0.5f, 1, false);
								}
							}
							// The message is sent after the sound call and does not depend on it.
							// If world is not a Level, the sound is skipped but the text can still
							// reach the player.
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u041d\u0435 \u0441\u043c\u043e\u0442\u0440\u0438 \u0437\u0430 \u0441\u043f\u0438\u043d\u0443.")),
										false);
						}
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 3600, 7000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					} else if ((player != null && (world instanceof Level _lvl5 && _lvl5.m_46461_() && (ThetaberModVariables.MapVariables.get(world).taber_respect >= 51
							&& ThetaberModVariables.MapVariables.get(world).taber_respect <= 149)))) {
						// First respect tier, covering 51 to 149 inclusive, with a draw bounded by
						// -1 and 2. A respect from 1 to 50 matches no tier. In that case, with
						// Random2 at 2 or 3, nothing is said and the cooldown stays at or below
						// zero, so the next call tries again with fresh draws.
						ThetaberModVariables.MapVariables.get(world).taber_respect = (ThetaberModVariables.MapVariables.get(world).taber_respect
								+ Mth.m_216271_(RandomSource.m_216327_(), -1, 2));
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						// Cases 1 to 10 send text, and 11 and 12 play humming1 and purring1 at the
						// entity. This is the same layout as the generic m_46461_-true branch.
						if ((Random == 1)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0421\u043d\u0430\u0440\u0443\u0436\u0438 \u0442\u0432\u043e\u0439 \u0434\u043e\u043c \u043a\u0430\u0437\u0430\u043b\u0441\u044f\u2026 \u043d\u0443, \u043c\u0435\u043d\u0435\u0435 \u0443\u0431\u043e\u0433\u0438\u043c.")),
										false);
						} else if ((Random == 2)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u041d\u0435 \u043e\u0442\u0432\u043e\u0440\u0430\u0447\u0438\u0432\u0430\u0439\u0441\u044f, \u043c\u043d\u0435 \u0441\u043a\u0443\u0447\u043d\u043e.")),
										false);
						} else if ((Random == 3)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f \u042f \u0441\u043a\u0443\u0447\u0430\u043b. \u041d\u0435\u043c\u043d\u043e\u0433\u043e.")),
										false);
						} else if ((Random == 4)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u043a\u043e\u0433\u0434\u0430-\u043d\u0438\u0431\u0443\u0434\u044c \u0437\u0430\u0434\u0443\u043c\u044b\u0432\u0430\u043b\u0441\u044f \u043e... \u0430 \u0445\u043e\u0442\u044f \u043d\u0435\u0432\u0430\u0436\u043d\u043e.")),
										false);
						} else if ((Random == 5)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u0441\u0435\u0433\u043e\u0434\u043d\u044f \u043f\u043e\u0434\u043e\u0437\u0440\u0438\u0442\u0435\u043b\u044c\u043d\u043e \u0442\u0438\u0445\u0438\u0439.")),
										false);
						} else if ((Random == 6)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0447\u0430\u0441\u0442\u043e \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u0435\u0448\u044c \u0438\u043d\u0432\u0435\u043d\u0442\u0430\u0440\u044c.")),
										false);
						} else if ((Random == 7)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f Kflyj? djpvj;yj c nj,jq yt nfr crexyj/")),
										false);
						} else if ((Random == 8)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u043c\u0435\u043d\u044f \u043d\u0435 \u0431\u043e\u0438\u0448\u044c\u0441\u044f? \u0421\u043c\u0435\u043b\u044b\u0439. \u0418\u043b\u0438 \u0433\u043b\u0443\u043f\u044b\u0439?")),
										false);
						} else if ((Random == 9)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u042f \u043f\u0440\u043e\u0432\u0435\u0440\u0438\u043b \u0442\u0432\u043e\u0438 \u0441\u0443\u043d\u0434\u0443\u043a\u0438. \u0421\u043b\u0438\u0448\u043a\u043e\u043c \u043c\u043d\u043e\u0433\u043e \u043c\u0443\u0441\u043e\u0440\u0430.")),
										false);
						} else if ((Random == 10)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u041c\u0430\u0439\u043d\u043a\u0440\u0430\u0444\u0442 \u0441\u0435\u0433\u043e\u0434\u043d\u044f \u043f\u0435\u0440\u0432\u044b\u0439 \u0440\u0430\u0437 \u0437\u0430\u043f\u0443\u0441\u0442\u0438\u043b?")),
										false);
						} else if ((Random == 11)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming1")), SoundSource.HOSTILE, 0.5f, 0.9f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming1")), SoundSource.HOSTILE, 0.5f, 0.9f,
											false);
								}
							}
						} else if ((Random == 12)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring1")), SoundSource.HOSTILE, 0.5f, 0.9f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring1")), SoundSource.HOSTILE, 0.5f, 0.9f,
											false);
								}
							}
						}
						// Cooldown bounds of 2400 and 6000 again. Respect decides which lines are
						// said and how fast respect moves, but not how long the wait is.
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					} else if ((player != null && !(world instanceof Level _lvl6 && _lvl6.m_46461_())
							&& (ThetaberModVariables.MapVariables.get(world).taber_respect >= 51 && ThetaberModVariables.MapVariables.get(world).taber_respect <= 149))) {
						// The 51-to-149 tier for m_46461_ false, or a world that is not a Level,
						// with the same -1 and 2 bounds. Its case 3 adds a sound after the text,
						// and case 6 plays only a sound.
						ThetaberModVariables.MapVariables.get(world).taber_respect = (ThetaberModVariables.MapVariables.get(world).taber_respect
								+ Mth.m_216271_(RandomSource.m_216327_(), -1, 2));
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						if ((Random == 1)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u0442\u0430\u043a \u0433\u0440\u043e\u043c\u043a\u043e \u0434\u044b\u0448\u0438\u0448\u044c, \u043a\u043e\u0433\u0434\u0430 \u0431\u043e\u0438\u0448\u044c\u0441\u044f.")),
										false);
						} else if ((Random == 2)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u042f \u0441\u0447\u0438\u0442\u0430\u043b \u0442\u0432\u043e\u0438 \u0448\u0430\u0433\u0438 \u0441\u0435\u0433\u043e\u0434\u043d\u044f. \u0418\u043d\u0442\u0435\u0440\u0435\u0441\u043d\u0430\u044f \u0446\u0438\u0444\u0440\u0430 \u043f\u043e\u043b\u0443\u0447\u0438\u043b\u0430\u0441\u044c.")),
										false);
						} else if ((Random == 3)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u0432\u0435\u0434\u044c \u0445\u043e\u0442\u0435\u043b \u0443\u0434\u0430\u043b\u0438\u0442\u044c \u044d\u0442\u043e\u0442 \u043c\u0438\u0440?")),
										false);
							// The cave sound follows the message and plays at x, y, z rather than
							// at the player or the entity.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.HOSTILE, 0.5f, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.HOSTILE,
											0.5f, 1, false);
								}
							}
						} else if ((Random == 4)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0422\u044b \u0432\u0447\u0435\u0440\u0430 \u0432 \u0442\u0440\u0438 \u043d\u043e\u0447\u0438 \u043d\u0435 \u0441\u043f\u0430\u043b. \u042f\u2026 \u044d\u044d\u044d\u2026 \u0437\u0430\u043c\u0435\u0442\u0438\u043b.")),
										false);
						} else if ((Random == 5)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f \u041c\u043c\u043c...")), false);
						} else if ((Random == 6)) {
							// Case 6 places the behindyou sound at the player's own coordinates.
							// player is known to be non-null here because the branch condition
							// requires it.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:behindyou")), SoundSource.HOSTILE, 0.5f, 0.9f);
								} else {
									_level.m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:behindyou")), SoundSource.HOSTILE, 0.5f, 0.9f,
											false);
								}
							}
						}
						// Every branch ends by drawing a fresh cooldown, even when Random matched
						// none of its cases. An empty roll still costs a full wait.
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 3600, 7000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					} else if ((player != null && (world instanceof Level _lvl7 && _lvl7.m_46461_()
							&& (ThetaberModVariables.MapVariables.get(world).taber_respect >= 150 && ThetaberModVariables.MapVariables.get(world).taber_respect <= 299)))) {
						// Tier for 150 to 299, with a draw bounded by -1 and 3. Worked example:
						// respect 298 plus a drawn 3 gives 301. The next message on the
						// m_46461_-true side then comes from the 300-and-above branch.
						ThetaberModVariables.MapVariables.get(world).taber_respect = (ThetaberModVariables.MapVariables.get(world).taber_respect
								+ Mth.m_216271_(RandomSource.m_216327_(), -1, 3));
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						if ((Random == 1)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0411\u0440\u043e, \u0434\u0430\u0448\u044c \u043a\u0440\u0435\u0430\u0442\u0438\u0432? \u0412 \u0441\u043c\u044b\u0441\u043b\u0435 \u043d\u0435\u0442?!")),
										false);
						} else if ((Random == 2)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0425\u043e\u0447\u0435\u0448\u044c \u0441\u043f\u043e\u044e? \u0410\u0433\u0430, \u0440\u0430\u0437\u043c\u0435\u0447\u0442\u0430\u043b\u0441\u044f.")),
										false);
						} else if ((Random == 3)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0421\u0435\u0433\u043e\u0434\u043d\u044f \u0445\u043e\u0440\u043e\u0448\u0438\u0439 \u0434\u0435\u043d\u044c, \u0434\u0430?")), false);
						} else if ((Random == 4)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f ...\u041a\u0430\u043a \u0434\u0435\u043b\u0430?")), false);
						} else if ((Random == 5)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0422\u044b \u043f\u0440\u043e\u0431\u043e\u0432\u0430\u043b \u043f\u043e\u0433\u043e\u0432\u043e\u0440\u0438\u0442\u044c \u0441 \u043a\u043e\u0440\u043e\u0432\u043e\u0439?")),
										false);
						} else if ((Random == 6)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0417\u043d\u0430\u0435\u0448\u044c\u2026 \u0443 \u0442\u0435\u0431\u044f \u043d\u0435 \u0441\u0430\u043c\u044b\u0435 \u0443\u0431\u043e\u0433\u0438\u0435 \u043f\u043e\u0441\u0442\u0440\u043e\u0439\u043a\u0438. \u041d\u043e \u043d\u0435 \u0437\u0430\u0437\u043d\u0430\u0432\u0430\u0439\u0441\u044f!")),
										false);
						} else if ((Random == 7)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0427\u0443\u0432\u0430\u043a, \u0434\u0430\u0432\u0430\u0439 \u0437\u0430\u0432\u0435\u0434\u0435\u043c \u043a\u043e\u0448\u043a\u0443? \u0410 \u043b\u0443\u0447\u0448\u0435 \u0441\u0440\u0430\u0437\u0443 \u0434\u0435\u0441\u044f\u0442\u044c.")),
										false);
						} else if ((Random == 8)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u041f\u043e\u0439\u0434\u0435\u043c \u043a\u0443\u0434\u0430-\u043d\u0438\u0431\u0443\u0434\u044c? \u041c\u043d\u0435 \u0441\u043a\u0443\u0447\u043d\u043e \u043f\u0440\u043e\u0441\u0442\u043e \u0442\u0430\u043a \u0441\u0442\u043e\u044f\u0442\u044c.")),
										false);
						} else if ((Random == 9)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0427\u0423\u0412\u0410\u0410\u0410\u0410\u0410\u0410\u041a! \u0410\u2026 \u0443\u0436\u0435 \u043d\u0438\u0447\u0435\u0433\u043e.")),
										false);
						} else if ((Random == 10)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0411\u0440\u0430\u0442\u0430\u043d, \u0430 \u0442\u044b \u0434\u043e\u043c\u0430\u0448\u043a\u0443 \u0441\u0434\u0435\u043b\u0430\u043b \u043f\u0435\u0440\u0435\u0434 \u0442\u0435\u043c \u043a\u0430\u043a \u0432 \u043c\u0430\u0439\u043d\u043a\u0440\u0430\u0444\u0442 \u0438\u0433\u0440\u0430\u0442\u044c?")),
										false);
						} else if ((Random == 11)) {
							// Here cases 11 and 12 play humming1 and humming2 at the entity, where
							// the generic branch uses purring1 and humming1.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming1")), SoundSource.HOSTILE, 0.5f, 0.9f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming1")), SoundSource.HOSTILE, 0.5f, 0.9f,
											false);
								}
							}
						} else if ((Random == 12)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming2")), SoundSource.HOSTILE, 0.5f, 0.9f);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming2")), SoundSource.HOSTILE, 0.5f, 0.9f,
											false);
								}
							}
						}
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					} else if ((player != null && !(world instanceof Level _lvl8 && _lvl8.m_46461_())
							&& (ThetaberModVariables.MapVariables.get(world).taber_respect >= 150 && ThetaberModVariables.MapVariables.get(world).taber_respect <= 299))) {
						// The 150-to-299 tier for m_46461_ false, with the same -1 and 3 bounds.
						// Cases 1 and 5 follow their text with a vanilla sound, and case 6 plays
						// only a sound.
						ThetaberModVariables.MapVariables.get(world).taber_respect = (ThetaberModVariables.MapVariables.get(world).taber_respect
								+ Mth.m_216271_(RandomSource.m_216327_(), -1, 3));
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						if ((Random == 1)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0422\u0438\u0445\u043e. \u0421\u043b\u044b\u0448\u0438\u0448\u044c?")), false);
							// After the message, the entity.creeper.primed sound is placed at the
							// player's coordinates rather than at x, y, z.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.HOSTILE, 0.5f, 1);
								} else {
									_level.m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.HOSTILE, 0.5f, 1,
											false);
								}
							}
						} else if ((Random == 2)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u043e\u0434\u0438\u043d? \u0425\u0435\u0445... \u043c\u043d\u0435 \u043d\u0440\u0430\u0432\u0438\u0442\u0441\u044f.")),
										false);
						} else if ((Random == 3)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0421\u0442\u043e\u043f. \u0422\u0430\u043c \u043a\u0442\u043e-\u0442\u043e \u0435\u0441\u0442\u044c. ...\u0410, \u043d\u0435\u0442, \u044d\u0442\u043e \u043c\u043e\u044f \u0442\u0435\u043d\u044c. \u041f\u0440\u043e\u0434\u043e\u043b\u0436\u0430\u0435\u043c.")),
										false);
						} else if ((Random == 4)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u041d\u043e\u0447\u044c, \u0442\u0438\u0448\u0438\u043d\u0430, \u043c\u044b \u0432\u0434\u0432\u043e\u0451\u043c. \u0420\u043e\u043c\u0430\u043d\u0442\u0438\u043a\u0430. \u0428\u0443\u0447\u0443, \u0438\u0434\u0438 \u043a\u043e\u043f\u0430\u0439.")),
										false);
						} else if ((Random == 5)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u0441\u043b\u044b\u0448\u0430\u043b \u044d\u0442\u043e\u0442 \u0437\u0432\u0443\u043a? ...\u041d\u0435\u0442? \u041d\u0443 \u0438 \u043b\u0430\u0434\u043d\u043e. \u042f \u0442\u043e\u0436\u0435 \u043d\u0435 \u0441\u043b\u044b\u0448\u0430\u043b.")),
										false);
							// The block.stone.break sound plays at x, y, z, after the text has
							// been sent.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.HOSTILE, 0.5f, 1);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break")), SoundSource.HOSTILE,
											0.5f, 1, false);
								}
							}
						} else if ((Random == 6)) {
							// The only sound in this method that uses SoundSource.NEUTRAL. It is
							// also the only one whose last argument is 1.1f, where the others pass
							// 1 or 0.9f. The position is the player's.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(player.m_20185_(), player.m_20186_(), player.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:areyoulost")), SoundSource.NEUTRAL, 0.5f, 1.1f);
								} else {
									_level.m_7785_(player.m_20185_(), player.m_20186_(), player.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:areyoulost")), SoundSource.NEUTRAL, 0.5f, 1.1f,
											false);
								}
							}
						}
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 3600, 7000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					} else if ((player != null && (world instanceof Level _lvl9 && _lvl9.m_46461_() && (ThetaberModVariables.MapVariables.get(world).taber_respect >= 300)))) {
						// Top tier: respect 300 and above, with no upper limit. It uses a draw
						// bounded by -1 and 4, the largest upward bound in the method. Worked
						// example: respect 300 with a drawn 4 becomes 304, so respect can keep
						// rising for as long as this tier is chosen.
						ThetaberModVariables.MapVariables.get(world).taber_respect = (ThetaberModVariables.MapVariables.get(world).taber_respect
								+ Mth.m_216271_(RandomSource.m_216327_(), -1, 4));
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						if ((Random == 1)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u0441\u043f\u0430\u043b. \u042f \u0441\u043c\u043e\u0442\u0440\u0435\u043b. \u0414\u043e\u043b\u0433\u043e.")),
										false);
						} else if ((Random == 2)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u041a\u043e\u0433\u0434\u0430 \u0442\u044b \u043e\u0444\u0444\u043b\u0430\u0439\u043d, \u0442\u043e \u0437\u0434\u0435\u0441\u044c \u0441\u043b\u0438\u0448\u043a\u043e\u043c\u2026 \u0442\u0438\u0445\u043e.")),
										false);
						} else if ((Random == 3)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u041d\u0430 \u0442\u0435\u0431\u044f \u043f\u0440\u0438\u044f\u0442\u043d\u043e \u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c, \u0438\u0433\u0440\u043e\u043a.")),
										false);
						} else if ((Random == 4)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u042f \u0443\u0436\u0435 \u043d\u0435 \u043f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u044f\u044e \u044d\u0442\u043e\u0442 \u043c\u0438\u0440 \u0431\u0435\u0437 \u0442\u0435\u0431\u044f.")),
										false);
						} else if ((Random == 5)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0423 \u0442\u0432\u043e\u0438\u0445 \u043f\u043e\u0441\u0442\u0440\u043e\u0435\u043a \u0435\u0441\u0442\u044c \u0447\u0442\u043e-\u0442\u043e \u043d\u0435\u043e\u0431\u044b\u0447\u043d\u043e\u0435. \u0412 \u0445\u043e\u0440\u043e\u0448\u0435\u043c \u0441\u043c\u044b\u0441\u043b\u0435.")),
										false);
						} else if ((Random == 6)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u042f \u043d\u0435 \u043e\u0442\u0432\u043b\u0435\u043a\u0430\u044e \u0442\u0435\u0431\u044f?")),
										false);
						} else if ((Random == 7)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0421\u0445\u043e\u0434\u0438 \u043f\u043e\u0435\u0448\u044c. \u042f \u043d\u0435 \u043f\u0440\u043e \u0442\u0432\u043e\u0435\u0433\u043e \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430, \u0435\u0441\u043b\u0438 \u0447\u0442\u043e.")),
										false);
						} else if ((Random == 8)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(
										Component.m_237113_(("\u00a76<The Taber>\u00a7f \u041c\u0438\u043b\u043e. \u0412\u043e\u0437\u043c\u043e\u0436\u043d\u043e \u044f \u043f\u0440\u043e \u0442\u0435\u0431\u044f.")),
										false);
						} else if ((Random == 9)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0425\u043e\u0447\u0435\u0448\u044c \u043f\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u0442\u044c \u043d\u0430 \u0437\u0430\u043a\u0430\u0442 \u0441\u0435\u0433\u043e\u0434\u043d\u044f?")),
										false);
						} else if ((Random == 10)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u0442\u0430\u043a \u0431\u0435\u0433\u0430\u0435\u0448\u044c \u0437\u0430 \u043c\u043d\u043e\u0439... \u0418\u0437-\u0437\u0430 \u043a\u043e\u0448\u0430\u0447\u044c\u0438\u0445 \u0443\u0448\u0435\u043a, \u0438\u043b\u0438 \u044f \u0442\u0435\u0431\u0435 \u043f\u0440\u0430\u0432\u0434\u0430 \u043d\u0440\u0430\u0432\u043b\u044e\u0441\u044c?")),
										false);
						} else if ((Random == 11)) {
							// Cases 11 and 12 play purring1 and purring2 with 1 as the last
							// argument, where the lower tiers' entity sounds pass 0.9f.
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring1")), SoundSource.HOSTILE, 0.5f, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring1")), SoundSource.HOSTILE, 0.5f, 1,
											false);
								}
							}
						} else if ((Random == 12)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring2")), SoundSource.HOSTILE, 0.5f, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring2")), SoundSource.HOSTILE, 0.5f, 1,
											false);
								}
							}
						}
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					} else if ((player != null && !(world instanceof Level _lvl10 && _lvl10.m_46461_())
							&& (ThetaberModVariables.MapVariables.get(world).taber_respect >= 300))) {
						// The top tier for m_46461_ false, with the same -1 and 4 bounds. Cases 1
						// to 5 send text, and case 6 plays the vanilla entity.cat.purr sound at
						// the entity.
						ThetaberModVariables.MapVariables.get(world).taber_respect = (ThetaberModVariables.MapVariables.get(world).taber_respect
								+ Mth.m_216271_(RandomSource.m_216327_(), -1, 4));
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						if ((Random == 1)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0421\u043e\u0432\u0435\u0442 \u0434\u043d\u044f: \u043d\u0435 \u0443\u0431\u0438\u0440\u0430\u0439 \u0449\u0438\u0442. \u041e\u0442 \u043c\u0435\u043d\u044f \u043e\u043d, \u043a\u043e\u043d\u0435\u0447\u043d\u043e, \u043d\u0435 \u0441\u043f\u0430\u0441\u0451\u0442, \u043d\u043e \u0432\u0441\u0451 \u0436\u0435 :)")),
										false);
						} else if ((Random == 2)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0422\u044b \u0441\u0435\u0433\u043e\u0434\u043d\u044f \u043e\u0441\u043e\u0431\u0435\u043d\u043d\u043e \u0432\u043a\u0443\u0441\u043d\u043e \u043f\u0430\u0445\u043d\u0435\u0448\u044c\u2026")),
										false);
						} else if ((Random == 3)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u041d\u0435 \u0445\u043e\u0447\u0435\u0448\u044c \u043f\u043e\u0439\u0442\u0438 \u0441\u043f\u0430\u0442\u044c, \u043c? \u041a\u0440\u043e\u0432\u0430\u0442\u043a\u0430-\u0442\u043e \u043c\u044f\u0433\u043a\u0430\u044f.")),
										false);
						} else if ((Random == 4)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(
										("\u00a76<The Taber>\u00a7f \u0412\u044b\u0433\u043b\u044f\u0434\u0438\u0448\u044c \u0443\u0441\u0442\u0430\u0432\u0448\u0438\u043c. \u041c\u043e\u0436\u0435\u0442 \u043f\u043e\u0441\u043f\u0438\u0448\u044c? \u042f \u043f\u043e\u0441\u0442\u043e\u0440\u043e\u0436\u0443.")),
										false);
						} else if ((Random == 5)) {
							if ((player) instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f ...\u041f\u0440\u0438\u044f\u0442\u043d\u044b\u0445 \u0441\u043d\u043e\u0432.")),
										false);
						} else if ((Random == 6)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 0.5f, 1);
								} else {
									_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 0.5f, 1,
											false);
								}
							}
						}
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 3600, 7000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					}
				}
			}
			// tick the shared chat cooldown down by one per call
			if ((ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown > 0)) {
				// This runs on every call that passed the Mob check, whether or not anything was
				// said. Worked example: a branch that just set the cooldown to 2400 sees it drop
				// to 2399 here. It then reaches 0 on the 2399th later call, so the next message
				// can come on the 2400th later call at the earliest.
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = (ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown - 1);
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
	}

	// nearest entity of the given class inside a box of the given size centred on (x, y, z)
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// m_6443_ gets an always-true predicate, so every entity of the class inside the box is a
		// candidate. The stream sorts them in ascending order of m_20275_ measured from (x, y, z),
		// and findFirst takes the lowest. sorted is stable on this ordered stream, so ties keep
		// their encounter order. An empty result gives null, which the caller treats as no player
		// in range.
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted((e1, e2) -> Double.compare(e1.m_20275_(x, y, z), e2.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
