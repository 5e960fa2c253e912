/*
 * Runs the Taber's behaviour procedures in a fixed order, passing each the same world, point and
 * entity, but only on the server side.
 */
package net.mcreator.thetaber.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TaberMainTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Client-side calls do nothing, so the map-variable counters these procedures change move
		// only on the server.
		if (!world.m_5776_()) {
			TaberRageLogicProcedure.execute(world, x, y, z, entity);
			TaberFishStealProcedure.execute(world, x, y, z, entity);
			TaberChattingProcedure.execute(world, x, y, z, entity);
			TaberDraznilkaProcedure.execute(world, x, y, z, entity);
			TaberIfRainProcedure.execute(world, x, y, z, entity);
			TaberNightScareProcedure.execute(world, x, y, z, entity);
			TaberCreeperHateProcedure.execute(world, x, y, z, entity);
			TaberGiftProcedure.execute(world, x, y, z, entity);
			TaberLogicAIProcedure.execute(world, x, y, z, entity);
		}
	}
}
