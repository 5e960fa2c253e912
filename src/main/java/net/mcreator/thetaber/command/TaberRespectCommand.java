/*
 * Registers two commands that each need permission level 4. taberrespect with a number hands the
 * command context to TaberRespectValueProcedure, and without one shows the value through
 * TaberRespectValueShowProcedure. forgettarget clears the target and path of one mob.
 */
package net.mcreator.thetaber.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.thetaber.procedures.TaberRespectValueProcedure;
import net.mcreator.thetaber.procedures.TaberRespectValueShowProcedure;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TaberRespectCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The value branch passes the whole context rather than the parsed number; an argument
		// that does not parse as a double is rejected before the procedure runs.
		event.getDispatcher().register(Commands.m_82127_("taberrespect").requires(s -> s.m_6761_(4)).then(Commands.m_82129_("value", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Level world = arguments.getSource().m_81372_();
			Entity entity = arguments.getSource().m_81373_();
			TaberRespectValueProcedure.execute(world, arguments, entity);
			return 0;
		})).executes(arguments -> {
			Level world = arguments.getSource().m_81372_();
			Entity entity = arguments.getSource().m_81373_();
			TaberRespectValueShowProcedure.execute(world, entity);
			return 0;
		}));
		// Run by the Taber as "/forgettarget @s": the mob drops its target and stops.
		event.getDispatcher().register(Commands.m_82127_("forgettarget").requires(s -> s.m_6761_(4)).then(Commands.m_82129_("target", EntityArgument.m_91449_()).executes(arguments -> {
			// An entity that is not a Mob is left as it is, and the command still returns 0.
			if (EntityArgument.m_91452_(arguments, "target") instanceof Mob _mob) {
				_mob.m_6710_(null);
				_mob.m_21573_().m_26573_();
			}
			return 0;
		})));
	}
}
