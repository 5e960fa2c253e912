/*
 * Now and then has the entity hit the nearest player within range 10 for 1 damage, apply an effect
 * to itself, clear its target through m_6710_(null) and send a taunt. A timer in
 * ThetaberModVariables.MapVariables then locks this out, shared by every call on the same world.
 * Each call counts the timer down first and then rolls.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TaberDraznilkaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) return;
		Entity nearestPlayer = null;
		nearestPlayer = (Player) (findEntityInWorldRange(world, Player.class, x, y, z, 10));
		// The countdown runs before the check, so a timer of 1 drops to 0 and can fire in that
		// same call.
		if (ThetaberModVariables.MapVariables.get(world).draznilkaTimer > 0) {
			ThetaberModVariables.MapVariables.get(world).draznilkaTimer = ThetaberModVariables.MapVariables.get(world).draznilkaTimer - 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		// Three things must hold: a draw between 0 and 1 below 0.01, a timer of exactly 0, and a
		// player found. With no player the roll is spent, the timer stays 0, and the next call
		// tries again.
		if (Mth.m_216263_(RandomSource.m_216327_(), (double) 0, (double) 1) < 0.01 && (ThetaberModVariables.MapVariables.get(world).draznilkaTimer == 0) && nearestPlayer != null) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			}
			// The damage type is resolved from the world's registry access on each hit, and the
			// amount is 1.
			nearestPlayer.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), (float) 1);
			// The effect goes on the Taber itself, not the player: 60 ticks at amplifier 3, with
			// both flags false.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, (int) (3), (false), (false)));
			if (entity instanceof Mob _entity) {
				_entity.m_6710_(null);
			}
			if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("§6<The Taber>§f He-he-he."), false);
			// The new lockout is drawn with bounds 3600 and 12000, then counted down by one per
			// call.
			ThetaberModVariables.MapVariables.get(world).draznilkaTimer = Mth.m_216271_(RandomSource.m_216327_(), (int) (3600), (int) (12000));
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20275_(x, y, z))).findFirst().orElse(null);
	}
}
