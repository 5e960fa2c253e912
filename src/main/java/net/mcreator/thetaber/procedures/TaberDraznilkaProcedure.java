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
	/**
	 * Each call counts draznilkaTimer down by one. When the timer is zero, a 0.01 draw succeeds
	 * and a player is within the box of size 10, the entity swings, deals 1 damage to the nearest
	 * player, gains a 60-tick effect at amplifier 3, drops its target and raises respect by 2.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity nearestPlayer = null;
		nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 10);
		if (ThetaberModVariables.MapVariables.get(world).draznilkaTimer > 0) {
			ThetaberModVariables.MapVariables.get(world).draznilkaTimer = ThetaberModVariables.MapVariables.get(world).draznilkaTimer - 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		// The timer is decremented before this test, so a timer of 1 can reach 0 and fire in the
		// same call.
		if (Mth.m_216263_(RandomSource.m_216327_(), 0.0, 1.0) < 0.01 && ThetaberModVariables.MapVariables.get(world).draznilkaTimer == 0 && nearestPlayer != null) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			nearestPlayer.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 60, 3, false, false));
			if (entity instanceof Mob _entity) {
				_entity.m_6710_(null);
			}
			if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u0425\u0438-\u0445\u0438-\u0445\u0438."), false);
			// The next attempt waits a further 8000 to 20000 calls.
			ThetaberModVariables.MapVariables.get(world).draznilkaTimer = Mth.m_216271_(RandomSource.m_216327_(), 8000, 20000);
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + 2;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	/**
	 * filters entities from the world by class and range, then sorts by distance
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
