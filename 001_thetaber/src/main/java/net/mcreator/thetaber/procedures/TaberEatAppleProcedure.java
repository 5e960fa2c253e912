/*
 * Gives a living entity three effects for 160 ticks each, with amplifiers 1, 2 and 2. Each one is
 * skipped when m_5776_() is true on the entity's level, and non-living or null entities get
 * nothing.
 */
package net.mcreator.thetaber.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TaberEatAppleProcedure {
	public static void execute(Entity entity) {
		if (entity == null) return;
		// 160 ticks is eight seconds at 20 ticks per second, and amplifier 1 is effect level II.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 160, (int) (1), (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 160, (int) (2), (false), (false)));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 160, (int) (2), (false), (false)));
	}
}
