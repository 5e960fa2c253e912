/*
 * Keeps a follower near the nearest player within 128 blocks: it walks toward the player once 30
 * or more blocks away, and teleports onto them past 50 blocks. The teleport is limited by
 * teleportCooldown, a world-wide map variable that each call lowers by one and a teleport sets to
 * 200. Because the counter lives in map variables, every entity running this in the same world
 * shares it, and each one's calls lower it.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class TaberLogicAIProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity Taber = null;
		double distance = 0;
			Taber = findEntityInWorldRange(world, Player.class, x, y, z, 128);
			// The countdown runs before the distance checks, so a cooldown of 1 drops to 0 and a
			// teleport can still happen in that same call.
			if (ThetaberModVariables.MapVariables.get(world).teleportCooldown > 0) {
				ThetaberModVariables.MapVariables.get(world).teleportCooldown = ThetaberModVariables.MapVariables.get(world).teleportCooldown - 1;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
			if (Taber != null) {
				// Straight-line distance in blocks; for example 40 only starts pathing, while 60
				// paths and may also teleport.
				distance = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()).m_82554_(new Vec3(Taber.m_20185_(), Taber.m_20186_(), Taber.m_20189_()));
				if (distance >= 30) {
					// A new path at speed 1 is requested on every call while the gap is 30 or
					// more.
					if (entity instanceof Mob _mobEnt19)
						_mobEnt19.m_21573_().m_26519_(Taber.m_20185_(), Taber.m_20186_(), Taber.m_20189_(), 1);
				}
				// Too far behind: teleport straight to the player once the shared cooldown has run out
				if (distance > 50) {
					if (ThetaberModVariables.MapVariables.get(world).teleportCooldown == 0) {
						// Moves the entity to the player's exact position; a ServerPlayer entity
						// also has its connection told, keeping its own rotation.
						entity.m_6021_(Taber.m_20185_(), Taber.m_20186_(), Taber.m_20189_());
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(Taber.m_20185_(), Taber.m_20186_(), Taber.m_20189_(), entity.m_146908_(), entity.m_146909_());
						// Stops the path requested just above, since the mob is already at its
						// goal.
						if (entity instanceof Mob _mobEnt29)
							_mobEnt29.m_21573_().m_26573_();
						if (Taber instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
							// The player gets an effect for 40 ticks at amplifier 2, with no
							// ambient flag or particles.
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 2, false, false));
						}
						if (Taber instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6<The Taber>§f Going somewhere?"), false);
						// The next teleport must wait 200 calls, which is fewer ticks if several
						// entities share the counter.
						ThetaberModVariables.MapVariables.get(world).teleportCooldown = 200;
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					}
				}
			}
	}

	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst()
				.orElse(null);
	}
}
