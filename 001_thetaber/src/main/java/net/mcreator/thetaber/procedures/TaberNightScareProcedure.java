/*
 * Scares the nearest player at night, unless the entity is a mob flagged aggressive. Once
 * nightScareTimer, a world-wide map variable, is zero and a player is inside a 25-block cube, one
 * of two scares is chosen. Both give effects to the entity and the player and play a sound at the
 * player; they differ in length (200 or 120 ticks) and in the sound. A scare resets the timer to a
 * random 5000 to 12000 and sets taber_chat_cooldown to 1200. The timer then counts down one per
 * call, but only during the night window.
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
		Entity Taber = null;
		double id_scary = 0;
		double world_time_hour = 0;
		Taber = findEntityInWorldRange(world, Player.class, x, y, z, 25);
		// An aggressive Mob skips everything, including the countdown, so the timer pauses while
		// that flag is set.
		if (!(entity instanceof Mob _mobEnt && _mobEnt.m_5912_())) {
			// Picks 1 or 2 on every call, whether or not a scare happens.
			id_scary = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			// Time of day in ticks, from 0 to 23999; for example a day time of 37500 gives 13500,
			// which passes the check below.
			world_time_hour = world.m_8044_() % 24000;
			// Only at night
			if (world_time_hour > 13000) {
				// With the timer at 0 and no player near, the timer stays at 0, so a scare fires
				// as soon as a player comes in range that night.
				if (ThetaberModVariables.MapVariables.get(world).nightScareTimer == 0 && Taber != null) {
					if (id_scary == 1) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							// The entity's effect uses amplifier 1 and the player's uses amplifier
							// 2, neither ambient nor showing particles.
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 1, false, false));
						}
						if (Taber instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 2, false, false));
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The sound plays at the player's position with volume 1.1 and
								// pitch 1.
								_level.m_5594_(null, BlockPos.m_274561_(Taber.m_20185_(), Taber.m_20186_(), Taber.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:increasing")), SoundSource.HOSTILE, (float) 1.1, 1);
							} else {
								_level.m_7785_(Taber.m_20185_(), Taber.m_20186_(), Taber.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:increasing")), SoundSource.HOSTILE,
										(float) 1.1, 1, false);
							}
						}
					} else if (id_scary == 2) {
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 120, 1, false, false));
						}
						if (Taber instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 120, 2, false, false));
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(Taber.m_20185_(), Taber.m_20186_(), Taber.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:sharply")), SoundSource.HOSTILE, (float) 1.1, 1);
							} else {
								_level.m_7785_(Taber.m_20185_(), Taber.m_20186_(), Taber.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:sharply")), SoundSource.HOSTILE,
										(float) 1.1, 1, false);
							}
						}
					}
					// Draws the next wait of 5000 to 12000 calls; the block below takes one off at
					// once, so for example 5000 ends this call stored as 4999.
					ThetaberModVariables.MapVariables.get(world).nightScareTimer = Mth.m_216271_(RandomSource.m_216327_(), 5000, 12000);
					// Sets the shared chat cooldown along with the scare, so anything reading it
					// sees 1200 right after a scare.
					ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = 1200;
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				}
				// The countdown only runs past 13000 ticks of the day, so daytime calls leave it
				// untouched and one wait can span several nights; with several entities running
				// this, every call lowers it.
				if (ThetaberModVariables.MapVariables.get(world).nightScareTimer > 0) {
					ThetaberModVariables.MapVariables.get(world).nightScareTimer = ThetaberModVariables.MapVariables.get(world).nightScareTimer - 1;
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		}
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst()
				.orElse(null);
	}
}
