/*
 * Spawns at most one Taber near a player at night, checked on each server-side player tick. A
 * spawn needs the night test, no Taber within 500 blocks and a 5% roll. The spawn column is picked
 * from a three-by-three grid of 30-block offsets, and the Taber is placed on the heightmap surface
 * there.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.entity.TheTaberEntity;
import net.mcreator.thetaber.init.ThetaberModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class TaberSpawnLogicProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().m_5776_())
			execute(event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_());
	}

	/**
	 * Night here means 13001 to 23999 into a day, and the modulo repeats that window every day.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Step 1: Only spawn at night (e.g., after 13000 ticks)
		if (world.m_8044_() % 24000 > 13000) {
					// Step 2: Make sure no Taber exists within 500 blocks
					if (world.m_6443_(TheTaberEntity.class,new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(500),e -> true).isEmpty()) {
						// Step 3: 5% chance to spawn, offset by -30, 0 or 30 blocks on each axis
						if (Mth.m_216263_(RandomSource.m_216327_(), 0, 1) < 0.05) {
							// The 5% roll is made on each call, so a player who stays eligible
							// gets a spawn after about 20 ticks on average.
							if (world instanceof ServerLevel _level) {
								// The random integer is -1, 0 or 1, so each offset is -30, 0 or
								// 30; when both offsets are 0, the Taber appears in the player's
								// own column.
								double spawnX = x + Mth.m_216271_(RandomSource.m_216327_(), -1, 1) * 30;
								double spawnZ = z + Mth.m_216271_(RandomSource.m_216327_(), -1, 1) * 30;
								// The y value is the MOTION_BLOCKING_NO_LEAVES heightmap height at
								// the floored spawn column, so the Taber stands on the top surface
								// and leaves are ignored.
								Entity entityToSpawn = ThetaberModEntities.THE_TABER.get().m_262496_(_level,BlockPos.m_274561_(spawnX,world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(spawnX), (int) Math.floor(spawnZ)),spawnZ),MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
									// Turns the Taber to a random facing between 0 and 360
									// degrees.
									entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
								}
							}
						}
					}
		}
	}
}
