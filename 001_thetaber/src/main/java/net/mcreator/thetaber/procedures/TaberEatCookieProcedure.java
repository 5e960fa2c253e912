/*
 * Gives a living entity three effects for 100 ticks each, with amplifiers 2, 1 and 1. Each one is
 * skipped when m_5776_() is true on the entity's level, and non-living or null entities get
 * nothing.
 */
package net.mcreator.thetaber.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TaberEatCookieProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		// 100 ticks is five seconds at 20 ticks per second, and amplifier 2 is effect level III.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 100, (int) (2), (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, (int) (1), (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 100, (int) (1), (false), (false)));
	}
}
