/*
 * Handles a command that sets the shared respect value to its "value" argument and tells a calling
 * player the new value.
 */
package net.mcreator.thetaber.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class TaberRespectValueProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// The value is stored exactly as given, with no clamping, so negative or very large
		// numbers go straight through. It is set for any non-null entity, but only a Player caller
		// gets the confirmation.
		ThetaberModVariables.MapVariables.get(world).taber_respect = DoubleArgumentType.getDouble(arguments, "value");
		ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Ваш уровень респекта изменен на: §6" + DoubleArgumentType.getDouble(arguments, "value") + "."), false);
	}
}
