/*
 * True when respect is at least 250 and the entity is not a Mob whose m_5912_() is true. For
 * example, 249.9 gives false and 250 gives true, and a null entity gives false.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class TaberrespectThreeOrMoreProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return ThetaberModVariables.MapVariables.get(world).taber_respect >= 250 && !(entity instanceof Mob _mobEnt ? _mobEnt.m_5912_() : false);
	}
}
