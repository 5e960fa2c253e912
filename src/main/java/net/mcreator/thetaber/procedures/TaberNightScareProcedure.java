/*
 * Lets an entity scare the nearest player at night, with the world-wide nightScareTimer in
 * ThetaberModVariables.MapVariables limiting how often. A call does anything only if entity is not
 * a Mob returning true from m_5912_ and the day time falls in the night part of the cycle. When
 * the timer is 0 and a player is in the 40-size box, one of seven random variants applies effects
 * to both and plays a sound at the player. The timer is then re-armed at random and counted down
 * by one on each call that passes these checks.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TaberNightScareProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity nearestPlayer = null;
		// Holds a whole number from 1 to 7 drawn below; each value selects one scare variant.
		double scare_priority = 0;
		nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 40);
		// The whole body, including the timer countdown, is skipped when entity is a Mob whose
		// m_5912_ returns true, so the timer does not advance on such calls.
		if (!((entity instanceof Mob _mobEnt6 && _mobEnt6.m_5912_()))) {
			// Drawn on every call that gets this far, even when no scare follows.
			scare_priority = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
			// only during the night part of the day cycle
			if (world.m_8044_() % 24000L > 13000) {
				// An exact 0 is needed; the countdown below stops at 0 and never goes under it.
				if (ThetaberModVariables.MapVariables.get(world).nightScareTimer == 0 && nearestPlayer != null) {
					// In every variant the entity gets f_19609_ at amplifier 1 and the player gets
					// f_19610_ at amplifier 2; only the duration and sound differ. Variant 1 is
					// the longest at 200 ticks.
					if (scare_priority == 1) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 1, false, false));
						if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 2, false, false));
						// On the server the sound is sent with a null player at nearestPlayer's
						// position, volume 1.1 and pitch 1; on the client the same sound is played
						// locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:increasing")), SoundSource.HOSTILE, (float) 1.1, 1);
							} else {
								_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:increasing")), SoundSource.HOSTILE, (float) 1.1, 1, false);
							}
						}
					} else if (scare_priority == 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 1, false, false));
						if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 2, false, false));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:sharply")), SoundSource.HOSTILE, (float) 1.1, 1);
							} else {
								_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:sharply")), SoundSource.HOSTILE, (float) 1.1, 1, false);
							}
						}
					} else if (scare_priority == 3) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 45, 1, false, false));
						if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 45, 2, false, false));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:scary_fell")), SoundSource.HOSTILE, (float) 1.1, 1);
							} else {
								_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:scary_fell")), SoundSource.HOSTILE, (float) 1.1, 1, false);
							}
						}
					} else if (scare_priority == 4) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 45, 1, false, false));
						if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 45, 2, false, false));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:norm_scary")), SoundSource.HOSTILE, (float) 1.1, 1);
							} else {
								_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:norm_scary")), SoundSource.HOSTILE, (float) 1.1, 1, false);
							}
						}
					} else if (scare_priority == 5) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 80, 1, false, false));
						if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 2, false, false));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:terribly")), SoundSource.HOSTILE, (float) 1.1, 1);
							} else {
								_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:terribly")), SoundSource.HOSTILE, (float) 1.1, 1, false);
							}
						}
					} else if (scare_priority == 6) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 80, 1, false, false));
						if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 2, false, false));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:boo")), SoundSource.HOSTILE, (float) 1.1, 1);
							} else {
								_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:boo")), SoundSource.HOSTILE, (float) 1.1, 1, false);
							}
						}
					} else if (scare_priority == 7) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 45, 1, false, false));
						if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 45, 2, false, false));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:chill_scary")), SoundSource.HOSTILE, (float) 1.1, 1);
							} else {
								_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:chill_scary")), SoundSource.HOSTILE, (float) 1.1, 1, false);
							}
						}
					}
					// The next scare waits 5000 to 12000 qualifying calls; taber_chat_cooldown is
					// shared with the rage procedure.
					ThetaberModVariables.MapVariables.get(world).nightScareTimer = Mth.m_216271_(RandomSource.m_216327_(), 5000, 12000);
					ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = 1200;
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				}
				// This also runs right after a re-arm, so a timer drawn as 7000 is already 6999
				// when this call ends.
				if (ThetaberModVariables.MapVariables.get(world).nightScareTimer > 0) {
					ThetaberModVariables.MapVariables.get(world).nightScareTimer = ThetaberModVariables.MapVariables.get(world).nightScareTimer - 1;
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		}
	}

	// nearest entity of the given class within the box around (x, y, z), or null
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		// The nearest player comes first by m_20275_ distance to (x, y, z); null when the box
		// holds none, in which case no scare fires but the countdown still runs.
		return world.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
