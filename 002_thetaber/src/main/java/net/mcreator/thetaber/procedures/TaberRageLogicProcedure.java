/*
 * Runs one step of the Taber's warn-then-attack cycle for the given entity, using world-wide
 * counters in ThetaberModVariables.MapVariables that every call reads and writes. Each call counts
 * the attack cooldown and the scare timer down by one. When both are spent and no warning is
 * pending, it warns the nearest player and arms a 200-step timer. When that timer runs out, it
 * either sets the entity on the player or makes it drop its target. Each change to the counters is
 * followed by markSyncDirty, and the result is true only on the call that resolves a warning.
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
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		Entity source = null;
		// The player nearest to (x, y, z) is the one warned and later targeted; with no player in
		// the 128-size box the call returns before any counter moves, so the timers pause while
		// nobody is near.
		source = findEntityInWorldRange(world, Player.class, x, y, z, 128);
		if (source == null)
			return false;
		// Both counters are decremented before they are tested below, so a timer set to 200 on one
		// call reads 0, and triggers, on the 200th call after it.
		if (ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown > 0) {
			ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown = ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown - 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		if (ThetaberModVariables.MapVariables.get(world).taber_scare_timer > 0) {
			ThetaberModVariables.MapVariables.get(world).taber_scare_timer = ThetaberModVariables.MapVariables.get(world).taber_scare_timer - 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		// A taber_attack_cooldown of 0 lets the first warning fire on the first call that finds a
		// player.
		if (ThetaberModVariables.MapVariables.get(world).taber_scare_timer <= 0 && ThetaberModVariables.MapVariables.get(world).taber_is_waiting == 0
				&& ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown <= 0) {
			if (source instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7fYou have ten seconds to run. After that \u2014 \u00A7cdeath."), (true));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(source.m_20185_(), source.m_20186_(), source.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:notification")),
							SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(source.m_20185_(), source.m_20186_(), source.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:notification")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// 200 steps match the ten seconds in the message only if this runs once per tick;
			// since the timer is now positive, the resolve block below cannot run in this same
			// call.
			ThetaberModVariables.MapVariables.get(world).taber_scare_timer = 200;
			ThetaberModVariables.MapVariables.get(world).taber_is_waiting = 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		// warning time is over: attack if a player is still close, otherwise give up
		if (ThetaberModVariables.MapVariables.get(world).taber_scare_timer <= 0 && ThetaberModVariables.MapVariables.get(world).taber_is_waiting == 1) {
			ThetaberModVariables.MapVariables.get(world).taber_is_waiting = 0;
			// The cooldown is drawn between 16000 and 30000 steps, and it is set before the
			// branch, so either outcome delays the next warning by that much.
			ThetaberModVariables.MapVariables.get(world).taber_attack_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 16000, 30000);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			// The zero-size box at the origin is moved to the entity and grown by 20 on each side;
			// any player inside counts, not only source, who may stand elsewhere.
			if (!world
					.m_6443_(Player.class,
							new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()))).m_82400_(20),
							e -> true)
					.isEmpty()) {
				if (source instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A74<The Taber> TOO SLOW."), false);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(source.m_20185_(), source.m_20186_(), source.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:is_enraged")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(source.m_20185_(), source.m_20186_(), source.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:is_enraged")), SoundSource.HOSTILE, 1, 1,
								false);
					}
				}
				// Applies f_19610_ to source for 60 ticks at amplifier 1, with the ambient and
				// visible flags both false.
				if (source instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 1, false, false));
				{
					Entity _ent = entity;
					if (_ent instanceof Mob _entity && source instanceof LivingEntity _target)
						_entity.m_6710_(_target);
				}
				// taber_chat_cooldown is also written by the night scare procedure; the attack
				// path sets 1200 and the retreat path below sets 600.
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = 1200;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				return true;
			} else {
				if (source instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Scared? How touching\u2026"), false);
				{
					Entity _ent = entity;
					if (_ent instanceof Mob _entity)
						_entity.m_6710_(null);
				}
				{
					// Besides clearing the Mob target above, the entity runs /forgettarget on
					// itself through a command source at permission level 4; this is skipped on
					// the client or when m_20194_ returns null.
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
								_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/forgettarget @s");
					}
				}
				ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = 600;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				return true;
			}
		}
		// False when nothing was resolved this call, including the call that starts a warning.
		return false;
	}

	// nearest entity of the given class within the box around (x, y, z), or null
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		// Sorting by m_20275_ distance to (x, y, z) puts the nearest first; an empty list yields
		// null.
		return world.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
