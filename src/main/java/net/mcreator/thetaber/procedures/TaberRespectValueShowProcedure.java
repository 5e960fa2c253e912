/*
 * Sends the shared respect value to the entity as a chat message when it is a Player. Other
 * entities get nothing, and the value is only read, never changed, by this procedure.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TaberRespectValueShowProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Ваш текущий уровень респекта: §6" + ThetaberModVariables.MapVariables.get(world).taber_respect + "."), false);
	}
}
