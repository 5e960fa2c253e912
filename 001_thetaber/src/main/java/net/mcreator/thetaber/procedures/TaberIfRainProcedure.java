/*
 * Drives the Taber's rain reaction. Each call counts a shared rainTimer down, and once it reaches
 * zero, a weather check on m_6534_ or m_6533_ together with the entity's own m_20071_ and m_20072_
 * state can trigger a hand action and a delayed chat line. The first weather branch also sends a
 * Mob toward the stored bed coordinates. Firing resets rainTimer to a random 7200 to 9600, which
 * spaces reactions apart, since every call only lowers it by one.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TaberIfRainProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The roll below happens on every call, even when neither branch fires and the value goes
		// unused.
		double id_rain = 0;
		// The countdown runs before the zero test. A timer of 1 therefore becomes 0 and can
		// trigger a reaction in the same call.
		if (ThetaberModVariables.MapVariables.get(world).rainTimer > 0) {
			ThetaberModVariables.MapVariables.get(world).rainTimer = ThetaberModVariables.MapVariables.get(world).rainTimer - 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		id_rain = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		// When both weather flags are true, only this first branch runs, because the second is an
		// else-if.
		if ((world.m_6106_().m_6534_()) && (ThetaberModVariables.MapVariables.get(world).rainTimer == 0) && entity.m_20071_() && !entity.m_20072_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// head back to the bed position
			if (entity instanceof Mob _mob)
				_mob.m_21573_().m_26519_(ThetaberModVariables.MapVariables.get(world).bedX, ThetaberModVariables.MapVariables.get(world).bedY, ThetaberModVariables.MapVariables.get(world).bedZ,
						0.8);
			// The timer is reset before the message is queued. Each call then lowers it by one, so
			// at least 7200 calls pass before the next reaction.
			ThetaberModVariables.MapVariables.get(world).rainTimer = Mth.m_216271_(RandomSource.m_216327_(), 7200, 9600);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			if (id_rain == 1) {
				// The player lookup runs when the task runs, 40 later. It centres on the x, y, z
				// captured at this call, not where the entity has moved to. With no player within
				// range 40, nothing is sent.
				ThetaberMod.queueServerWork(40, () -> {
					Entity nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 40);
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f Home. Now. Not negotiable."), false);
				});
			} else if (id_rain == 2) {
				ThetaberMod.queueServerWork(40, () -> {
					Entity nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 40);
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f Just what I needed\u2026"), false);
				});
			} else if (id_rain == 3) {
				ThetaberMod.queueServerWork(40, () -> {
					Entity nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 40);
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f If lightning hits you, don\u2019t complain later."), false);
				});
			}
		} else if ((world.m_6106_().m_6533_()) && (ThetaberModVariables.MapVariables.get(world).rainTimer == 0) && entity.m_20071_() && !entity.m_20072_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			ThetaberModVariables.MapVariables.get(world).rainTimer = Mth.m_216271_(RandomSource.m_216327_(), 7200, 9600);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			if (id_rain == 1) {
				ThetaberMod.queueServerWork(40, () -> {
					Entity nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 40);
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f I hate walking in the rain."), false);
				});
			} else if (id_rain == 2) {
				ThetaberMod.queueServerWork(40, () -> {
					Entity nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 40);
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f I\u2019m soaked!"), false);
				});
			} else if (id_rain == 3) {
				ThetaberMod.queueServerWork(40, () -> {
					Entity nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 40);
					if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("\u00a76<The Taber>\u00a7f Isn\u2019t it nice to lie in bed during rain?"), false);
				});
			}
		}
	}

	/**
	 * Returns the entity of the given class closest to (x, y, z) in the box built from the range,
	 * or null when the box holds none.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
