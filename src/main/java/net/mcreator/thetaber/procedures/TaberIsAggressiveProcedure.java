/*
 * Reports true only for a non-null Mob whose m_5912_ returns true. Null and every other entity
 * give false.
 */
package net.mcreator.thetaber.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class TaberIsAggressiveProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof Mob _mobEnt && (_mobEnt).m_5912_()) {
			return true;
		}
		return false;
	}
}
