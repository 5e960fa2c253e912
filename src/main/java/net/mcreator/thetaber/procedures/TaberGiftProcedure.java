/*
 * Decides whether the Taber prepares a gift and, if so, spawns it near the entity after a delay. A
 * world-wide giftTimer stored in ThetaberModVariables.MapVariables gates the whole process. When
 * the timer is 0, a random roll succeeds and a player is nearby, the method resets the timer,
 * picks a giftID and queues server work. That work later drops the item matching the ID and
 * messages the nearest player. On other calls a positive timer only counts down by one.
 * TaberGiftReactionProcedure reacts when one of these items is picked up.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.init.ThetaberModItems;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Stateless holder for the gift procedure; all persistent state lives in the shared map variables.
 */
public class TaberGiftProcedure {

    /**
     * Returns true only on the call that schedules a gift; every other path returns false.
     */
    public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return false;

        // An aggressive Taber gives nothing and also leaves the timer untouched, so the countdown
        // pauses while it stays aggressive.
        if (TaberIsAggressiveProcedure.execute(entity)) {
             return false;
        }

        // Rare chance to prepare a gift once the timer has run out and a player is nearby
        if (ThetaberModVariables.MapVariables.get(world).giftTimer == 0.0 && Mth.m_216263_(RandomSource.m_216327_(), 0.0, 1.0) < 0.001) {
            // Builds a zero-size box at (x,y,z) and inflates it by 15 on each side, so players
            // within 15 blocks per axis count. If nobody is there the roll is wasted and the timer
            // stays at 0, so a later call can roll again.
            if (!world.m_6443_(Player.class, new AABB(Vec3.f_82478_, Vec3.f_82478_).m_82383_(new Vec3(x, y, z)).m_82400_(15.0), e -> true).isEmpty()) {
                // Applies effect f_19609_ for 200 ticks at amplifier 1, with both trailing flags
                // false, as a visible cue that a gift is coming.
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200, 1, false, false));

                // Restarts the countdown with a random value between 18000 and 36000. Each later
                // non-rolling call subtracts 1, so a draw of 18000 needs 18000 such calls before
                // the next roll is possible.
                ThetaberModVariables.MapVariables.get(world).giftTimer = Mth.m_216271_(RandomSource.m_216327_(), 18000, 36000);
                // The ID chooses which of the eight items the delayed task drops; IDs 1 to 8 each
                // map to one branch below.
                ThetaberModVariables.MapVariables.get(world).giftID = Mth.m_216271_(RandomSource.m_216327_(), 1, 8);
                // Flags the map variables so the changed timer and ID are synced.
                ThetaberModVariables.MapVariables.get(world).markSyncDirty();

                // Uses a range of 30 here, which is wider than the 15-block check above, and
                // messages only the single nearest player.
                if (findEntityInWorldRange(world, Player.class, x, y, z, 30) instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Погоди секунду..."), false);

                // Runs after a delay of 200. The task captures world, entity and x/y/z, but not
                // the ID.
                ThetaberMod.queueServerWork(200, () -> {
                    // giftID is read from the shared variables when the task runs, not when it was
                    // scheduled. It therefore depends on nothing else changing giftID in between.
                    if (ThetaberModVariables.MapVariables.get(world).giftID == 1.0) {
                        if (world instanceof ServerLevel _level) {
                            // Uses the entity's position at run time, so the item appears wherever
                            // the Taber has moved to. The spawn happens only on a ServerLevel.
                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(ThetaberModItems.TABER_FIND_GOOD_1.get()));
                            // Calls m_32010_(100) on each spawned item before adding it to the
                            // level.
                            entityToSpawn.m_32010_(100);
                            _level.m_7967_(entityToSpawn);
                        }
                    } else if (ThetaberModVariables.MapVariables.get(world).giftID == 2.0) {
                        if (world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(ThetaberModItems.TABER_FIND_GOOD_2.get()));
                            entityToSpawn.m_32010_(100);
                            _level.m_7967_(entityToSpawn);
                        }
                    } else if (ThetaberModVariables.MapVariables.get(world).giftID == 3.0) {
                        if (world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(ThetaberModItems.TABER_FIND_BAD_1.get()));
                            entityToSpawn.m_32010_(100);
                            _level.m_7967_(entityToSpawn);
                        }
                    } else if (ThetaberModVariables.MapVariables.get(world).giftID == 4.0) {
                        if (world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(ThetaberModItems.TABER_FIND_BAD_2.get()));
                            entityToSpawn.m_32010_(100);
                            _level.m_7967_(entityToSpawn);
                        }
                    } else if (ThetaberModVariables.MapVariables.get(world).giftID == 5.0) {
                        if (world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(ThetaberModItems.TABER_FIND_STRANGE_1.get()));
                            entityToSpawn.m_32010_(100);
                            _level.m_7967_(entityToSpawn);
                        }
                    } else if (ThetaberModVariables.MapVariables.get(world).giftID == 6.0) {
                        if (world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(ThetaberModItems.TABER_FIND_STRANGE_2.get()));
                            entityToSpawn.m_32010_(100);
                            _level.m_7967_(entityToSpawn);
                        }
                    } else if (ThetaberModVariables.MapVariables.get(world).giftID == 7.0) {
                        if (world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(ThetaberModItems.TABER_FIND_GOOD_3.get()));
                            entityToSpawn.m_32010_(100);
                            _level.m_7967_(entityToSpawn);
                        }
                    } else if (ThetaberModVariables.MapVariables.get(world).giftID == 8.0) {
                        if (world instanceof ServerLevel _level) {
                            ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(ThetaberModItems.TABER_FIND_BAD_3.get()));
                            entityToSpawn.m_32010_(100);
                            _level.m_7967_(entityToSpawn);
                        }
                    }
                    // The second message goes to whoever is nearest to the original (x,y,z) at run
                    // time. It is sent even if no branch matched.
                    if (findEntityInWorldRange(world, Player.class, x, y, z, 30) instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("§6<The Taber>§f Эй, подойди поближе~"), false);
                });

                // The true result happens before the delayed task runs, so it means scheduled, not
                // delivered.
                return true;
            }
        } else if (ThetaberModVariables.MapVariables.get(world).giftTimer > 0) {
            // The countdown step runs only when the roll branch was not taken, meaning the timer
            // is non-zero. A value already at 0 is never pushed negative.
            ThetaberModVariables.MapVariables.get(world).giftTimer = ThetaberModVariables.MapVariables.get(world).giftTimer - 1;
            ThetaberModVariables.MapVariables.get(world).markSyncDirty();
        }
        // Reached after a countdown step, a failed roll at 0, or a roll with no player in range.
        return false;
    }

    /**
     * Queries every entity of the class in a box built by AABB.m_165882_ around the point with the
     * given range. It sorts them by m_20275_ against the point, lowest first. It returns the first
     * one, or null when the box is empty.
     */
    private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
        return world.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
    }
}
