/*
 * Steers the entity on each call using shared world state. In follow mode it trails the nearest
 * player within a 128-wide box; otherwise it returns toward the stored home point. Following uses
 * two distance bands: the entity walks toward the player at 30 or more and teleports to the player
 * beyond 50. Teleports are rate-limited by teleportCooldown, which each follow-mode call
 * decrements. The follow flag, the cooldown and the home coordinates all come from
 * ThetaberModVariables.MapVariables, so every entity running this procedure shares them.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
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
		Entity playerTarget = null;
		playerTarget = findEntityInWorldRange(world, Player.class, x, y, z, 128);
		if (ThetaberModVariables.MapVariables.get(world).taber_follow_mode) {
			// The decrement comes before the teleport check, so a cooldown of 1 reaches 0 and
			// allows a teleport in the same call. After a teleport sets it to 120, that many
			// further calls must pass before the next one.
			if (ThetaberModVariables.MapVariables.get(world).teleportCooldown > 0) {
				ThetaberModVariables.MapVariables.get(world).teleportCooldown = ThetaberModVariables.MapVariables.get(world).teleportCooldown - 1;
				ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			}
			// Following happens only when the biome at the player's block position has the
			// minecraft:is_overworld tag; with no player in range, nothing is done beyond the
			// cooldown tick.
			if (playerTarget != null && world.m_204166_(BlockPos.m_274561_(playerTarget.m_20185_(), playerTarget.m_20186_(), playerTarget.m_20189_()))
					.m_203656_(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft:is_overworld")))) {
				if (new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
						.m_82554_(new Vec3((playerTarget.m_20185_()), (playerTarget.m_20186_()), (playerTarget.m_20189_()))) >= 30) {
					// From 30 to 50 away the entity only walks, at speed 0.9. Beyond 50 this path
					// is still set, and then the teleport below supersedes it.
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26519_(playerTarget.m_20185_(), playerTarget.m_20186_(), playerTarget.m_20189_(), 0.9);
				}
				// Too far away: teleport to the player once the cooldown is over
				if (new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
						.m_82554_(new Vec3((playerTarget.m_20185_()), (playerTarget.m_20186_()), (playerTarget.m_20189_()))) > 50
						&& ThetaberModVariables.MapVariables.get(world).teleportCooldown == 0) {
					{
						Entity _ent = entity;
						// Moves the entity onto the player's exact position; the ServerPlayer
						// branch also pushes the move through its connection while keeping the
						// entity's own rotation.
						_ent.m_6021_((playerTarget.m_20185_()), (playerTarget.m_20186_()), (playerTarget.m_20189_()));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_((playerTarget.m_20185_()), (playerTarget.m_20186_()), (playerTarget.m_20189_()), _ent.m_146908_(), _ent.m_146909_());
					}
					// Stops navigation so the path set earlier in this same call does not carry on
					// after the teleport.
					if (entity instanceof Mob _entity)
						_entity.m_21573_().m_26573_();
					// The player gets an effect lasting 40 at amplifier 2, with ambient and
					// visible both false.
					if (playerTarget instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 2, false, false));
					if (playerTarget instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Далеко собрался?"), false);
					// Only a teleport re-arms the cooldown; walking never touches it.
					ThetaberModVariables.MapVariables.get(world).teleportCooldown = 120;
					ThetaberModVariables.MapVariables.get(world).markSyncDirty();
				}
			}
		} else {
			// Outside follow mode the player is ignored. The entity walks home at speed 0.7 only
			// when it is 60 or more from homeX/homeY/homeZ; at 59.9 away it stays put.
			if (new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
					.m_82554_(new Vec3(ThetaberModVariables.MapVariables.get(world).homeX, ThetaberModVariables.MapVariables.get(world).homeY, ThetaberModVariables.MapVariables.get(world).homeZ)) >= 60) {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(ThetaberModVariables.MapVariables.get(world).homeX, ThetaberModVariables.MapVariables.get(world).homeY, ThetaberModVariables.MapVariables.get(world).homeZ,
							0.7);
			}
		}
	}

	// Nearest entity of the given class inside a box of the given size around (x, y, z)
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// Returns null for an empty box; otherwise the first element after sorting by distance is
		// the closest.
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
