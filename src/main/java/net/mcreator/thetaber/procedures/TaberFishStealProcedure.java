/*
 * On each call, may take one fish from the nearest player and make the Taber swing its arm.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TaberFishStealProcedure {
	/**
	 * About one call in 1000, takes one raw cod, or else one raw salmon, from the nearest player
	 * within 10 blocks each way, and the Taber swings its arm.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The helper's range is the box's full size, so 20 reaches 10 blocks on each side of the
		// point.
		Entity nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 20);
		// For example, a roll of 0.0005 passes and 0.001 does not; with no player nearby, nothing
		// happens.
		if (Mth.m_216263_(RandomSource.m_216327_(), 0.0, 1.0) < 0.001 && nearestPlayer instanceof Player _player) {
			for (Item fish : new Item[]{Items.f_42526_, Items.f_42527_}) {
				// Removes at most one matching item, also searching the player's crafting grid,
				// and returns how many it removed.
				if (_player.m_150109_().m_36022_(p -> p.m_41720_() == fish, 1, _player.f_36095_.m_39730_()) > 0) {
					if (entity instanceof LivingEntity _entity)
						_entity.m_21011_(InteractionHand.MAIN_HAND, true);
					// Returning after the first removal keeps it to one fish per call.
					return;
				}
			}
		}
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// Sorts by squared distance to the point, and returns null when the box holds no match.
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
