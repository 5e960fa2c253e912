/*
 * Runs one tick of the Taber's behaviour for a given entity. When the world's m_5776_() is false,
 * nine behaviour procedures run in a fixed order, each getting the same world, position and
 * entity. On every call, on both sides, the shared pickup_cooldown in the world's map variables
 * counts down by one.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TaberMainTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the behaviours listed here require m_5776_() to be false. The pickup cooldown runs
		// on both sides.
		if (!world.m_5776_()) {
			TaberRageLogicProcedure.execute(world, x, y, z, entity);
			TaberFishStealProcedure.execute(world, x, y, z, entity);
			TaberChattingRandomProcedure.execute(world, x, y, z, entity);
			TaberDraznilkaProcedure.execute(world, x, y, z, entity);
			TaberIfRainProcedure.execute(world, x, y, z, entity);
			TaberNightScareProcedure.execute(world, x, y, z, entity);
			TaberCreeperHateProcedure.execute(world, x, y, z, entity);
			TaberGiftProcedure.execute(world, x, y, z, entity);
			TaberLogicAIProcedure.execute(world, x, y, z, entity);
		}
		// The cooldown stops at 0 instead of going negative, and markSyncDirty is called only on
		// calls where the value actually changed.
		if (ThetaberModVariables.MapVariables.get(world).pickup_cooldown > 0) {
			ThetaberModVariables.MapVariables.get(world).pickup_cooldown = (ThetaberModVariables.MapVariables.get(world).pickup_cooldown - 1);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
