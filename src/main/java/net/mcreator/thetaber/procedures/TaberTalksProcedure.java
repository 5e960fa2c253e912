/*
 * Answers a player's chat message with one of three random reply lines, chosen by the first
 * keyword group found in the raw text, and resets a world-wide chat cooldown each time it replies.
 * The chat handler and the public overload both funnel into the private execute, passing the
 * speaker's level, the speaker and the unformatted text. That method checks six keyword groups in
 * a fixed order and rolls 1 to 3 inside the first group that matches. It shows the chosen line to
 * the speaker, then writes a new cooldown into the shared map variables and flags them for saving
 * and syncing.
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

/**
 * Holds only static members, so neither the handler nor the overloads need an instance.
 */
public class TaberTalksProcedure {
	/**
	 * Forge calls this for each chat message the server receives once the class is registered on
	 * the event bus; the raw string is used so keyword matching sees the typed text rather than
	 * the chat component.
	 */
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The event is handed on as the first argument so the private overload gets it; the world
		// is the speaking player's own level.
		execute(event, event.getPlayer().m_9236_(), event.getPlayer(), event.getRawText());
	}

	/**
	 * Entry point for callers that have no chat event to pass.
	 */
	public static void execute(LevelAccessor world, Entity entity, String text) {
		// Passing null for the event is allowed because the private overload never reads that
		// parameter.
		execute(null, world, entity, text);
	}

	/**
	 * Replies go only to the speaking player, never to the whole chat, and only on the server
	 * side. Null entity or text produces no reply.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, String text) {
		// This guard must stay ahead of the keyword checks, since calling contains() on a null
		// text would throw.
		if (entity == null || text == null)
			return;
		// Stays 0 when no group matches, but it is only compared inside the group that just rolled
		// it, so the 0 is never tested.
		double ID = 0;
		// Keyword groups are checked in order; only the first match gets a random reply
		if ((text).contains("привет") || (text).contains("ку")) {
			// Inclusive range 1..3, so each of the three replies has a 1 in 3 chance. The ID == 3
			// test never fails here.
			ID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
			// Example: a roll of 2 fails this test and passes the next one, so the second line is
			// shown and its own cooldown roll follows.
			if ((ID) == 1) {
				// The reply is skipped on a client-side level or for a non-player entity, but the
				// cooldown write below still runs in both cases, because it sits outside this if.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Что?"), false);
				// The cooldown is a fresh random value from 2400 to 6000 ticks, which is 2 to 5
				// minutes at 20 ticks per second. It is rolled separately from the reply choice.
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
				// Without marking the map data dirty, the new cooldown is not saved or synced.
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else {
				if ((ID) == 2) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Привет?"), false);
					// Every one of the eighteen branches repeats this same cooldown write, so a
					// change to the range or to the sync call must be made in all of them.
					ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				} else {
					if ((ID) == 3) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Ого, ты разговаривать умеешь?"), false);
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					}
				}
			}
		} else {
			// Reached only when neither greeting keyword appears; contains() matches anywhere in
			// the text, so the two-letter keywords here and in the greeting group also fire inside
			// longer words.
			if ((text).contains("пока") || (text).contains("бб")) {
				ID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if ((ID) == 1) {
					// The false flag puts the line in the chat area rather than the action bar.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Уже уходишь? Хорошо."), false);
					ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				} else {
					if ((ID) == 2) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Без рыбы не возвращайся."), false);
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					} else {
						if ((ID) == 3) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f В смысле?! Я с тобой."), false);
							// As in the greeting group, each reply's cooldown is rolled on its
							// own, so the line shown says nothing about how long the cooldown will
							// be.
							ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
							ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						}
					}
				}
			} else {
				// This group lists both capitalisations because contains() is case-sensitive.
				if ((text).contains("Табер") || (text).contains("табер")) {
					ID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					if ((ID) == 1) {
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Ого. Ты мое имя выучил?"), false);
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						// Each branch flags the map data right after its own write, so a message
						// marks the data dirty only when it has actually changed the cooldown.
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					} else {
						if ((ID) == 2) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Двадцать лет этим именем зовусь."), false);
							ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
							ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						} else {
							if ((ID) == 3) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f С чего вдруг так официально?"), false);
								ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
								ThetaberModVariables.MapVariables.get(world).markSyncDirty();
							}
						}
					}
				} else {
					// "Табстер" does not contain "табер", so this group is only reached by
					// messages without the shorter name.
					if ((text).contains("Табстер") || (text).contains("табстер")) {
						// The same two-spelling rule as the name group applies, so other
						// capitalisations of this name also miss and fall through.
						ID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if ((ID) == 1) {
							if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Только не это имя. Серьёзно."), false);
							ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
							ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						} else {
							if ((ID) == 2) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Тебе нельзя так меня называть."), false);
								ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
								ThetaberModVariables.MapVariables.get(world).markSyncDirty();
							} else {
								if ((ID) == 3) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Еще одно слово, и я тебя грохну."), false);
									ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
									ThetaberModVariables.MapVariables.get(world).markSyncDirty();
								}
							}
						}
					} else {
						// Help requests reach this group only when no greeting, farewell or name
						// keyword appears; for example, "привет, помоги" gets a greeting reply
						// instead.
						if ((text).contains("помоги") || (text).contains("спаси")) {
							ID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
							if ((ID) == 1) {
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Сам разбирайся."), false);
								ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
								ThetaberModVariables.MapVariables.get(world).markSyncDirty();
							} else {
								if ((ID) == 2) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Ммм... Не-а."), false);
									ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
									ThetaberModVariables.MapVariables.get(world).markSyncDirty();
								} else {
									if ((ID) == 3) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Я не твой телохранитель."), false);
										ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
										ThetaberModVariables.MapVariables.get(world).markSyncDirty();
									}
								}
							}
						} else {
							// Checked last, so a declaration that also contains "ку" or a name is
							// answered by the earlier group. A message matching no group changes
							// nothing, including the cooldown.
							if ((text).contains("я тебя люблю") || (text).contains("люблю тебя")) {
								// Matching needs the exact phrase, so "тебя люблю" on its own
								// contains neither literal and gets no reply.
								ID = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
								if ((ID) == 1) {
									if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f ...Это неловко. Замолчи."), false);
									ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
									ThetaberModVariables.MapVariables.get(world).markSyncDirty();
								} else {
									if ((ID) == 2) {
										if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f У тебя ужасный юмор."), false);
										ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
										ThetaberModVariables.MapVariables.get(world).markSyncDirty();
									} else {
										if ((ID) == 3) {
											if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
												_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f ..."), false);
											// After this write the method returns with no further
											// checks, so each message causes at most one reply and
											// one cooldown write.
											ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
											ThetaberModVariables.MapVariables.get(world).markSyncDirty();
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
