/*
 * Answers whether respect has fallen to 0 or below while the entity is not a Mob whose m_5912_()
 * is true. Any non-Mob entity passes the second test, so respect 0 gives true.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class TaberRespectZeroProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return ThetaberModVariables.MapVariables.get(world).taber_respect <= 0 && !(entity instanceof Mob _mobEnt ? _mobEnt.m_5912_() : false);
	}
}
