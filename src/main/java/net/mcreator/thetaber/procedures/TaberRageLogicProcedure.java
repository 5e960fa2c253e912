/*
 * Runs a timed challenge against the player nearest the given position, keeping all state in the
 * world's shared map variables. Each call first counts down the attack cooldown and the scare
 * timer. When both are spent and nothing is pending, it warns the player and starts a 200-call
 * wait. When that wait ends, it either targets the nearest player or drops the target, depending
 * on whether any player is within 20 of the Taber, and adjusts respect and the chat cooldown.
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
	 * Returns true only on the call that ends a pending challenge; every other path returns false,
	 * including a null entity or no player in range.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		Entity nearestPlayer = null;
		// With no player inside the 128 range the method returns before any timer moves, so both
		// countdowns freeze while nobody is near.
		nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 128);
		if (nearestPlayer == null) {
			return false;
		}
		// Counting down before the checks below means a scare timer set to 200 on call T reaches 0
		// on call T+200, and the timeout branch fires in that same call.
		if (ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown > 0) {
			ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown = (ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown - 1);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		if (ThetaberModVariables.MapVariables.get(world).taber_scare_timer > 0) {
			ThetaberModVariables.MapVariables.get(world).taber_scare_timer = (ThetaberModVariables.MapVariables.get(world).taber_scare_timer - 1);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		// A new challenge starts only when the scare timer is spent, taber_is_waiting is 0 and the
		// attack cooldown is spent.
		if (ThetaberModVariables.MapVariables.get(world).taber_scare_timer <= 0 && ThetaberModVariables.MapVariables.get(world).taber_is_waiting == 0
				&& ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown <= 0) {
			if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§fУ тебя есть 10 секунд, чтобы ударить. Иначе — §cсмерть."), true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null,
							BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:notification")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:notification")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			ThetaberModVariables.MapVariables.get(world).taber_scare_timer = 200;
			ThetaberModVariables.MapVariables.get(world).taber_is_waiting = 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		// The timer was just set to 200 above, so this branch cannot fire in the call that started
		// the challenge.
		if (ThetaberModVariables.MapVariables.get(world).taber_scare_timer <= 0 && ThetaberModVariables.MapVariables.get(world).taber_is_waiting == 1) {
			ThetaberModVariables.MapVariables.get(world).taber_is_waiting = 0;
			// The next challenge waits for a value drawn by Mth.m_216271_ between 16000 and 30000
			// to count down.
			ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 16000, 30000);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			// This check looks near the Taber entity, while nearestPlayer was picked relative to
			// (x, y, z) within 128, so the punished player need not be inside this box.
			if (!world
					.m_6443_(Player.class,
							new AABB(Vec3.f_82478_, Vec3.f_82478_)
									.m_82383_(new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())).m_82400_(20),
							e -> true)
					.isEmpty()) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§4<The Taber> СЛИШКОМ МЕДЛЕННО."), false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:is_enraged")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(nearestPlayer.m_20185_(), nearestPlayer.m_20186_(), nearestPlayer.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:is_enraged")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
				if (entity instanceof Mob _entity) {
					if (nearestPlayer instanceof LivingEntity _ent)
						_entity.m_6710_(_ent);
				}
				// For example, respect 10 becomes 12 here, or 8 on the other path, so each
				// finished challenge moves respect by exactly 2.
				ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + 2;
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = 1200;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				return true;
			} else {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Испугался? Как трогательно..."), false);
				// With no player within 20 the target is dropped, directly through m_6710_(null)
				// and again through the forgettarget command.
				if (entity instanceof Mob _entity) {
					_entity.m_6710_(null);
				}
				{
					Entity _ent = entity;
					// The command runs as the entity itself at permission level 4, and only when
					// m_5776_() is false and m_20194_() is not null. Otherwise only the
					// m_6710_(null) call clears the target.
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel _servLevel2 ? _servLevel2 : null, 4, _ent.m_7755_().getString(),
										_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
								"/forgettarget @s");
					}
				}
				ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect - 2;
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = 600;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns the entity of the requested class inside the AABB.m_165882_ box around (x, y, z)
	 * with the lowest m_20275_(x, y, z), or null when the box holds none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
