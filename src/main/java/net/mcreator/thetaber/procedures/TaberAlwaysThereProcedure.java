/*
 * Reacts to living-entity deaths, but acts only while the map-wide taber_follow_mode flag is set
 * and the dead entity is a Player. It finds the Taber nearest the death point and checks the
 * m_82554_ value between that Taber and the stored home coordinates. Above the threshold it hands
 * the Taber to m_6021_ with the home point and clears follow mode; otherwise it only resets the
 * cooldowns. Both paths lower taber_respect by 4, and all state sits in
 * ThetaberModVariables.MapVariables, which is marked for sync after writes.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.thetaber.entity.TheTaberEntity;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TaberAlwaysThereProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The dead entity's own level and position become the search centre for the Taber lookup.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity the_taber = null;
		if (ThetaberModVariables.MapVariables.get(world).taber_follow_mode == true) {
			if (entity instanceof Player) {
				// Search box sized 100000 around the death point. A null result means no Taber was
				// found, which skips every change below, the respect penalty included.
				the_taber = findEntityInWorldRange(world, TheTaberEntity.class, x, y, z, 100000);
				if (the_taber != null) {
					// The test is strictly greater than 35, so a value of 40 takes the first
					// branch and exactly 35 takes the second.
					if (new Vec3(the_taber.m_20185_(), the_taber.m_20186_(), the_taber.m_20189_())
							.m_82554_(new Vec3(ThetaberModVariables.MapVariables.get(world).homeX, ThetaberModVariables.MapVariables.get(world).homeY, ThetaberModVariables.MapVariables.get(world).homeZ)) > 35) {
						ThetaberModVariables.MapVariables.get(world).teleportCooldown = 200;
						// Only this branch clears follow mode, so later player deaths do nothing
						// here until the flag is set again.
						ThetaberModVariables.MapVariables.get(world).taber_follow_mode = false;
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						if (the_taber instanceof Mob _entity)
							_entity.m_6710_(null);
						if (the_taber instanceof Mob _mob)
							_mob.m_21573_().m_26573_();
						the_taber.m_6021_(ThetaberModVariables.MapVariables.get(world).homeX, ThetaberModVariables.MapVariables.get(world).homeY, ThetaberModVariables.MapVariables.get(world).homeZ);
						if (the_taber instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(ThetaberModVariables.MapVariables.get(world).homeX, ThetaberModVariables.MapVariables.get(world).homeY, ThetaberModVariables.MapVariables.get(world).homeZ,
									the_taber.m_146908_(), the_taber.m_146909_());
						if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f \u041F\u043E\u043A\u0435\u0434\u0430, \u044F \u0434\u043E\u043C\u043E\u0439."), false);
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					} else {
						// Nearer case: the cooldown is 90 instead of 200, follow mode stays on,
						// and there is no m_6021_ call, so the Taber keeps its place.
						ThetaberModVariables.MapVariables.get(world).teleportCooldown = 90;
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
						if (the_taber instanceof Mob _entity)
							_entity.m_6710_(null);
						if (the_taber instanceof Mob _mob)
							_mob.m_21573_().m_26573_();
						ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
						ThetaberModVariables.MapVariables.get(world).markSyncDirty();
					}
					// Nothing clamps respect: 2 becomes -2, which drops TaberComeBackPLZ's
					// getLevel result to 0.
					ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect - 4;
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		}
	}

	/**
	 * filters entities from the world by class and range, then sorts by distance
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// Keeps every entity of the class inside the box and returns the one with the smallest
		// m_20275_ to (x, y, z), or null when the box is empty.
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
