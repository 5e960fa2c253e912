/*
 * Gives a living entity one effect for 100 ticks at amplifier 1 and passes it an immediate chat
 * Component through m_5661_. It then raises the map-wide taber_respect by 2 and queues a second
 * chat line with a delay of 60 through ThetaberMod.queueServerWork.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TaberCatHairEatProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 1, false, false));
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("\u00A77...\u0424\u0443! \u0417\u0430\u0447\u0435\u043C \u044F \u044D\u0442\u043E \u0441\u044A\u0435\u043B."), true);
		// Respect rises for any non-null entity, living or not, because only the effect and chat
		// calls are type-checked.
		ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + 2;
		ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		// The queued lambda re-checks the Player type and m_5776_ when it runs, not when it is
		// queued.
		ThetaberMod.queueServerWork(60, () -> {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("\u00A7f\u0427\u0435\u043B... \u0422\u044B \u0441\u0435\u0440\u044C\u0435\u0437\u043D\u043E?"), false);
		});
	}
}
