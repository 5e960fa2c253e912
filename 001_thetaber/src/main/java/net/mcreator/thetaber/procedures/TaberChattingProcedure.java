/*
 * Picks a random chat line or sound for the Taber, at most once per cooldown, and sends it to the
 * closest player. It draws from one of three pools: a short one when a Wolf is in its search box,
 * a daytime one, and a night one. The cooldown lives in ThetaberModVariables.MapVariables, so any
 * call that passes the same world reads and writes the same value. Each call looks up the nearest
 * Player and Wolf through findEntityInWorldRange. If the cooldown has run out, it rolls phrase_id,
 * emits the matching line or sound and resets the cooldown. Last, it counts the cooldown down by
 * one.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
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

public class TaberChattingProcedure {
	/**
	 * Each call does at most one phrase roll and at most one countdown step, and returns at once
	 * for a null entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
		// phrase_id holds a whole-number draw in a double, and it is compared with == against
		// small integers, which is exact at this size.
		double phrase_id = 0;
		Entity nearestPlayer = null;
		Entity nearestWolf = null;
		// Players are searched with range 128 and wolves with range 32. An empty box gives null,
		// and the cast keeps it null.
		nearestPlayer = (Player) (findEntityInWorldRange(world, Player.class, x, y, z, 128));
		nearestWolf = (Wolf) (findEntityInWorldRange(world, Wolf.class, x, y, z, 32));
		// A roll happens only when the cooldown is zero or below and the entity is not a Mob whose
		// m_5912_() returns true. An entity that is not a Mob always passes the first half.
		if (!(entity instanceof Mob _mobEnt && _mobEnt.m_5912_()) && (ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown <= 0)) {
			// The draw uses bounds 1 and 16, but the wolf pool handles only 1 to 3 and the night
			// pool only 1 to 12. Any other value emits nothing yet still resets the cooldown. For
			// example, phrase_id 9 with a wolf near gives silence and a new 2400 to 6000 cooldown.
			phrase_id = Mth.m_216271_(RandomSource.m_216327_(), (int) (1), (int) (16));
			// The wolf pool takes priority over both day and night. It runs even with no player in
			// range. Then every message guard fails and only the cooldown is reset.
			if (nearestWolf != null) {
				if (phrase_id == 1) {
					// Messages go out only when a player was found and m_5776_() is false on that
					// player's level. Every message in this file passes false as the second
					// argument to m_5661_.
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Smells like wet dog in here…"), false);
				} else if (phrase_id == 2) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Don’t come closer."), false);
				} else if (phrase_id == 3) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Ugh, mutt. Back off."), false);
				}
				// The new cooldown is drawn with bounds 2400 and 6000. markSyncDirty follows each
				// write to MapVariables, so the change is flagged along with it.
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), (int) (2400), (int) (6000));
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (nearestPlayer != null && (world instanceof Level _lvl && _lvl.m_46461_())) {
				if (phrase_id == 1) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Your house looked… less miserable from the outside."), false);
				} else if (phrase_id == 2) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Crafting sticks again?"), false);
				} else if (phrase_id == 3) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Creative mode? No? Stingy."), false);
				} else if (phrase_id == 4) {
					// Each sound plays at (x, y, z) in the HOSTILE category at volume 0.5. When
					// m_5776_() is false it goes through m_5594_ with a null first argument;
					// otherwise it goes through m_7785_ with a trailing false. The sound is looked
					// up by id in ForgeRegistries.SOUND_EVENTS.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming2")), SoundSource.HOSTILE, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming2")), SoundSource.HOSTILE, 0.5f, 1,
									false);
						}
					}
				} else if (phrase_id == 5) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Mmm, coal… love that morning smell."), false);
				} else if (phrase_id == 6) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f You were sleeping. I watched. For a while."), false);
				} else if (phrase_id == 7) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Don’t turn away, I’m bored."), false);
				} else if (phrase_id == 8) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f I missed you. A little."), false);
				} else if (phrase_id == 9) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f You think I didn’t notice?"), false);
				} else if (phrase_id == 10) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Ever think about… never mind."), false);
				} else if (phrase_id == 11) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Someone with white eyes was near your house recently…"), false);
				} else if (phrase_id == 12) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Was that you knocking last night?"), false);
				} else if (phrase_id == 13) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming1")), SoundSource.HOSTILE, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming1")), SoundSource.HOSTILE, 0.5f, 1,
									false);
						}
					}
				} else if (phrase_id == 14) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f I checked your chests. Too much junk."), false);
				} else if (phrase_id == 15) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Want me to sing? Yeah, right."), false);
				} else if (phrase_id == 16) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring1")), SoundSource.HOSTILE, 0.5f, 0.9f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring1")), SoundSource.HOSTILE, 0.5f, 0.9f,
									false);
						}
					}
				}
				// The same 2400 to 6000 bounds as the wolf pool. So a silent draw and a spoken one
				// cost the same wait.
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), (int) (2400), (int) (6000));
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if (nearestPlayer != null && !(world instanceof Level _lvl7 && _lvl7.m_46461_())) {
				if (phrase_id == 1) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// "ambient.cave" carries no namespace, so ResourceLocation files it
							// under the default "minecraft" namespace, unlike the "thetaber:" ids
							// above.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")),
									SoundSource.HOSTILE, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.HOSTILE, 0.5f, 1, false);
						}
					}
				} else if (phrase_id == 2) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f You breathe so loudly when you're scared."), false);
				} else if (phrase_id == 3) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f I counted your steps today. Interesting number."), false);
				} else if (phrase_id == 4) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f You're alone? Heh… I like that."), false);
				} else if (phrase_id == 5) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Mmm…"), false);
				} else if (phrase_id == 6) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring2")), SoundSource.HOSTILE, 0.5f, 0.9f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring2")), SoundSource.HOSTILE, 0.5f, 0.9f,
									false);
						}
					}
				} else if (phrase_id == 7) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:behindyou")), SoundSource.HOSTILE, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:behindyou")), SoundSource.HOSTILE, 0.5f, 1,
									false);
						}
					}
				} else if (phrase_id == 8) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:areyoulost")), SoundSource.HOSTILE, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:areyoulost")), SoundSource.HOSTILE, 0.5f, 1,
									false);
						}
					}
				} else if (phrase_id == 9) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f You didn’t sleep at 3 AM. I… noticed."), false);
				} else if (phrase_id == 10) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Don’t look behind you."), false);
				} else if (phrase_id == 11) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f I’m here. Even if you don’t want me to be."), false);
				} else if (phrase_id == 12) {
					// Phrase 12 is the only case that both sends a message and plays a sound, in
					// that order.
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Quiet. Hear that?"), false);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.HOSTILE, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.HOSTILE, 0.5f, 1,
									false);
						}
					}
				}
				// Night cooldowns use wider bounds, 3600 and 7000, so night lines come less often
				// than day or wolf lines.
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), (int) (3600), (int) (7000));
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
		// The cooldown only runs down while the Taber is not aggressive
		if (!(entity instanceof Mob _mobEnt && _mobEnt.m_5912_()) && ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown > 0) {
			ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown - 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	/**
	 * Collects every entity of entityClass in a box built around (x, y, z) from range; e -> true
	 * keeps all of them. It sorts them ascending by m_20275_(x, y, z) and returns the first, or
	 * null when the box is empty.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
