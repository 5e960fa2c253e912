/*
 * Makes the Taber answer damage with chat lines, and at the lowest tier with status effects,
 * particles and a sound, all scaled to the value its m_21223_ returns. A shared map flag,
 * taber_hurt_cooldown, gates each reaction, and queued server work clears it again after 160. On
 * each pass through the gate, a random value from 1 to 5 picks one of the lines in the tier. The
 * target is the nearest Player found by findEntityInWorldRange. The two lower tiers also write
 * taber_chat_cooldown, and the lowest tier manages its own taber_sound_cooldown, so these flags
 * are shared with the rest of the mod through ThetaberModVariables.MapVariables.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TaberHurtChatProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The value stays 0 when the cooldown gate is closed. Only the values 1 to 5 select a
		// branch, so any other value sends nothing in a tier.
		double hurt_choise = 0;
		Entity nearestPlayer = null;
		// The search runs on every call, even when the gate below skips everything. A null result
		// makes every player-directed instanceof check fail, so no chat or player effect is
		// applied, but the cooldowns are still set and the reset is still queued.
		nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 64);
		// The flag is set to true before any reaction, so further hits do nothing until the task
		// queued at the end clears it.
		if (!ThetaberModVariables.MapVariables.get(world).taber_hurt_cooldown) {
			ThetaberModVariables.MapVariables.get(world).taber_hurt_cooldown = true;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			hurt_choise = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			// the reaction escalates as the Taber's health drops
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1f) > 300.0f) {
				if (hurt_choise == 1) {
					// The top tier only chats. It sets neither taber_chat_cooldown nor any effect.
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f Ow."), false);
				} else if (hurt_choise == 2) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f Stop it."), false);
				} else if (hurt_choise == 3) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f That was unnecessary\u2026"), false);
				} else if (hurt_choise == 4) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f You doing this on purpose?"), false);
				} else if (hurt_choise == 5) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f \u2026"), false);
				}
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1f) > 150.0f) {
				if (hurt_choise == 1) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f Seriously?"), false);
					// The check tests the player as a LivingEntity rather than a Player, but it
					// targets the same found entity as the chat line.
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
				} else if (hurt_choise == 2) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f Go on, let\u2019s see how this ends."), false);
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
				} else if (hurt_choise == 3) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f Last warning."), false);
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
				} else if (hurt_choise == 4) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f You're starting to annoy me."), false);
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
				} else if (hurt_choise == 5) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f Bad idea."), false);
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
				}
				// Written after any choice in this tier and read outside this procedure. The
				// lowest tier writes 1200 instead.
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = 600;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1f) <= 150.0f) {
				if (hurt_choise == 1) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a74<The Taber> ENOUGH."), false);
					// These two effects go on the Taber itself, f_19600_ for 160 ticks at
					// amplifier 3 and f_19605_ at amplifier 19. The two effects further down go on
					// the nearest player instead.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 350, 19, false, false));
					// Particles are spawned only when the world is a ServerLevel: 10 of f_123756_
					// at the Taber's position, with spread and speed of 1.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 1, 1, 1, 1);
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 3, false, false));
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
				} else if (hurt_choise == 2) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a74<The Taber> I WARNED YOU."), false);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 350, 19, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 1, 1, 1, 1);
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 3, false, false));
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
				} else if (hurt_choise == 3) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a74<The Taber> YOU\u2019LL REGRET THIS."), false);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 3, false, false));
					// Choice 3 gives f_19605_ for 300 ticks, where every other choice in this tier
					// gives 350.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 300, 19, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 1, 1, 1, 1);
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 3, false, false));
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
				} else if (hurt_choise == 4) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a74<The Taber> STOP."), false);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 350, 19, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 1, 1, 1, 1);
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 3, false, false));
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
				} else if (hurt_choise == 5) {
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a74<The Taber> FOOL."), false);
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 3, false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 350, 19, false, false));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 1, 1, 1, 1);
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 3, false, false));
					if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
				}
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = 1200;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				// The sound has its own gate, cleared after 200 rather than 160. A second low-tier
				// hit 180 ticks after the first repeats the chat and effects but plays no sound.
				if (!ThetaberModVariables.MapVariables.get(world).taber_sound_cooldown) {
					ThetaberModVariables.MapVariables.get(world).taber_sound_cooldown = true;
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					// When the world is not a Level, no sound plays, but the sound flag is still
					// set and its reset still queued.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// Which call runs depends on m_5776_ of the level. This one passes
							// null as the first argument; the other branch plays the same event at
							// the coordinates with a trailing false.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:hurt_sound_1")), SoundSource.HOSTILE,
									1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:hurt_sound_1")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
					// the hurt sound may play again after 200 ticks
					ThetaberMod.queueServerWork(200, () -> {
						ThetaberModVariables.MapVariables.get(world).taber_sound_cooldown = false;
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					});
				}
			}
			// Queued on every pass through the gate, whatever the tier, so the hurt flag always
			// clears 160 after being set.
			ThetaberMod.queueServerWork(160, () -> {
				ThetaberModVariables.MapVariables.get(world).taber_hurt_cooldown = false;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			});
		}
	}

	/**
	 * Returns the entity of the given class closest to (x, y, z), or null when none lies in the
	 * box AABB.m_165882_ builds from the point and range. The e -> true filter keeps every
	 * candidate.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// Candidates are ordered by m_20275_ distance to the point, so findFirst picks the closest
		// one. Equal distances keep the order the level returned them in.
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
