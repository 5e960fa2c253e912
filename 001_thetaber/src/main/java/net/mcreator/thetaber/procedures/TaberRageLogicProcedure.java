/*
 * Runs a per-call rage state machine kept in the world-wide map variables taber_attack_cooldown,
 * taber_scare_timer and taber_is_waiting. Each call that finds a player first counts the cooldown
 * and the scare timer down by one. When both are spent and nothing is pending, the nearest player
 * gets a warning and a sound, and a 200-count wait begins. When that wait runs out, a player
 * within 20 blocks of the entity makes it target the nearest player; otherwise it drops its
 * target. The result is true only on the call that settles a wait.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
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

public class TaberRageLogicProcedure {
	/**
	 * Returns false when the entity is null, when no player is found near the point, or when no
	 * wait ends on this call; only calls that find a player advance the timers.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		Entity nearestPlayer = null;
		nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 128);
		if (nearestPlayer == null) {
			return false;
		}
		// Counting down before the checks below means a timer set to 200 lets the verdict fire on
		// the 200th later call, the one that takes it from 1 to 0.
		if (ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown > 0) {
			{
				double _setval = ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown - 1;
				ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown = _setval;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
		if (ThetaberModVariables.MapVariables.get(world).taber_scare_timer > 0) {
			{
				double _setval = ThetaberModVariables.MapVariables.get(world).taber_scare_timer - 1;
				ThetaberModVariables.MapVariables.get(world).taber_scare_timer = _setval;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
		}
		// A wait starts only when the scare timer, the waiting flag and the cooldown are all
		// clear, so a new warning cannot begin while one is pending or during cooldown.
		if (ThetaberModVariables.MapVariables.get(world).taber_scare_timer <= 0 && (ThetaberModVariables.MapVariables.get(world).taber_is_waiting == 0 && ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown <= 0)) {
			if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7fYou have ten seconds to run. After that \u2014 \u00A7cdeath."), true);

			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:notification")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:notification")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			{
				// 200 is the number of later calls before the verdict; at one call per tick, 20
				// ticks a second, that is ten seconds.
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.taber_scare_timer = 200;
			}
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.taber_is_waiting = 1;
				_vars.markSyncDirty();
			}
		}
		// Fires on the call that brings the scare timer to zero while waiting; it cannot fire on
		// the call that started the wait, because that call set the timer to 200.
		if (ThetaberModVariables.MapVariables.get(world).taber_scare_timer <= 0 && ThetaberModVariables.MapVariables.get(world).taber_is_waiting == 1) {
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.taber_is_waiting = 0;
			}
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				// A random whole number from 6000 to 24000 calls must pass before another warning
				// can start; for example 12000 calls at one per tick is ten minutes.
				_vars.taber_attack_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 6000, 24000);
				_vars.markSyncDirty();
			}
			// Looks for any player within 20 blocks on each axis of the entity itself, not of the
			// search point: a zero-size box at the origin is moved to the entity and grown by 20.
			if (!world.m_6443_(Player.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(20),
					e -> true).isEmpty()) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74<The Taber> TOO SLOW."), false);

				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:is_enraged")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:is_enraged")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				// The effect lasts 60 ticks at amplifier 1, and the two false flags turn off
				// ambient and visible particles.
				if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
				// Only a Mob can take a target, so a non-Mob entity skips this step and is not set
				// to chase the player.
				if (entity instanceof Mob _entity) {
					if (nearestPlayer instanceof LivingEntity _ent)
						_entity.m_6710_(_ent);
				}
				{
					ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
					// The chat cooldown after an attack (1200) is twice the one set after an
					// escape (600).
					_vars.taber_chat_cooldown = 1200;
					_vars.markSyncDirty();
				}
				return true;
			}
			// No player was close enough, so the entity gives up: it clears its target directly
			// and again through the command below.
			if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Scared? How touching\u2026"), false);
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
			{
				Entity _ent = entity;
				// Runs the command as the entity at permission level 4, so @s resolves to the
				// entity; this is skipped on the client side or when no server is available.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _sl ? _sl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							("/forgettarget @s"));
			}
			{
				ThetaberModVariables.MapVariables _vars = ThetaberModVariables.MapVariables.get(world);
				_vars.taber_chat_cooldown = 600;
				_vars.markSyncDirty();
			}
			return true;
		}
		return false;
	}

	/**
	 * Collects every entity of the class inside a cube sized by range around the point, sorts them
	 * by squared distance to the point and keeps the closest, or null when there are none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
