/*
 * Gives a living entity three effects for 160 ticks each, at amplifiers 1, 2 and 2. It then raises
 * the map-wide taber_respect by 5 and marks the map variables for sync.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class TaberEatAppleProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 160, 1, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 160, 2, false, false));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 160, 2, false, false));
		// The respect gain applies to any non-null entity, living or not, because only the effect
		// calls are type-checked.
		ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + 5;
		ThetaberModVariables.MapVariables.get(world).markSyncDirty();
	}
}
