/*
 * Reacts to a hit on an entity by sending the nearest player within a range of 64 one of five
 * random chat lines, then applying penalties whose strength depends on which HP band the hit
 * entity is in. All state lives in the world's MapVariables. A shared hurt flag gates each call,
 * taber_respect is lowered, taber_chat_cooldown is set, and a separate sound flag limits how often
 * the group 3 sound plays. Work queued through ThetaberMod.queueServerWork clears both flags after
 * 140 ticks. So each flag is raised here and lowered later by the queue, never within the same
 * call.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.network.ThetaberModVariables.MapVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static code: execute is the entry point and findEntityInWorldRange is its search
 * helper.
 */
public class TaberHurtChatProcedure {

    /**
     * The point x, y, z is used both to search for the player and to place the particles and
     * sound. The entity's HP picks the group, and in group 3 the entity also receives effects of
     * its own. A call made while the shared hurt flag is true returns without changing anything.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

        // A null entity returns before the cooldown flag is touched, so it neither uses up nor
        // starts the 140-tick window.
        if (entity == null)
            return;

        // Holds a whole-number roll stored as a double. The branches compare it to integer
        // literals, and these match exactly because the roll has no fraction.
        double hurt_choise = 0;
        // Stays null when no player is inside the search box. Then every chat and player-effect
        // line below is skipped by its instanceof test, but respect, cooldowns, particles and
        // sound still apply.
        Entity nearestPlayer = null;

        // Поиск ближайшего игрока
        nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 64);

        // Проверка общего кулдауна получения урона
        if (!MapVariables.get(world).taber_hurt_cooldown) {

            // The flag is raised before any branch runs and is lowered only by the task queued at
            // the end of this block. So every further call in the next 140 ticks is ignored,
            // whatever the HP. The flag is stored in the map variables, not on the entity, so it
            // is not tied to this entity.
            MapVariables.get(world).taber_hurt_cooldown = true;
            MapVariables.get(world).markSyncDirty();

            // Случайный выбор реплики (1-5)
            hurt_choise = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);

            // ===== ОПРЕДЕЛЕНИЕ ГРУППЫ ПО HP ЭНТИТИ =====

            // Группа 1: HP > 300
            if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1) > 300) {
                // In group 1 the roll only picks the message; no effects are applied.
                if (hurt_choise == 1) {
                    // The chat is sent only when the nearest entity is a Player and its level
                    // passes the same side check that picks the sound branch below. This guard is
                    // repeated on every message line.
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§6<The Taber>§f Ай."), false);
                } else if (hurt_choise == 2) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§6<The Taber>§f Хватит."), false);
                } else if (hurt_choise == 3) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§6<The Taber>§f Это было лишним..."), false);
                } else if (hurt_choise == 4) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§6<The Taber>§f Ты специально?"), false);
                } else if (hurt_choise == 5) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§6<The Taber>§f ..."), false);
                }
                // Уважение -2 в группе 1
                // Respect has no floor and keeps falling with each hit. Group 1 leaves
                // taber_chat_cooldown untouched, unlike groups 2 and 3.
                MapVariables.get(world).taber_respect = MapVariables.get(world).taber_respect - 2;
                // Every write to the map variables is followed by markSyncDirty so the change is
                // flagged. Keep that pairing when adding or moving writes.
                MapVariables.get(world).markSyncDirty();
            }
            // Группа 2: 300 >= HP > 150
            else if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1) > 150) {
                // Reached for HP in the range (150, 300]. For example, exactly 300 lands here, not
                // in group 1. Every roll in this group also gives the nearest player the same
                // effect, 60 ticks at amplifier 1, so only the text differs.
                if (hurt_choise == 1) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§6<The Taber>§f Ты серьёзно?"), false);
                    // The pattern variable _entity is scoped to this if statement, which is why
                    // the same name can be bound again on the following lines.
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
                } else if (hurt_choise == 2) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§6<The Taber>§f Продолжай, посмотрим чем это кончится."), false);
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
                } else if (hurt_choise == 3) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§6<The Taber>§f Последний раз предупреждаю."), false);
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
                } else if (hurt_choise == 4) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§6<The Taber>§f Ты начинаешь меня злить."), false);
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
                } else if (hurt_choise == 5) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§6<The Taber>§f Плохая идея."), false);
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 1, false, false));
                }
                // Group 2 sets the chat cooldown to 600. This code only assigns the value and
                // never counts it down.
                MapVariables.get(world).taber_chat_cooldown = 600;
                MapVariables.get(world).markSyncDirty();
                // Уважение -3 в группе 2
                MapVariables.get(world).taber_respect = MapVariables.get(world).taber_respect - 3;
                MapVariables.get(world).markSyncDirty();
            }
            // Группа 3: HP <= 150
            else if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1) <= 150) {
                // Catches every value left over, including the -1 used when the entity is not a
                // LivingEntity. A non-living entity lands here and skips its own two effects. The
                // player still gets theirs, respect drops by 5, the chat cooldown becomes 1200 and
                // the sound may play. HP of exactly 150 is also group 3.
                if (hurt_choise == 1) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§4<The Taber> ТЕБЕ КОНЕЦ."), false);
                    // The hit entity gets two effects of its own: 160 ticks at amplifier 3, then a
                    // long one at amplifier 19. The nearest player gets two effects, both for 200
                    // ticks, at amplifiers 3 and 1. All five rolls share this set and differ only
                    // in the message.
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 3, false, false));
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 350, 19, false, false));
                    // The particle call needs a ServerLevel. On any other accessor it is skipped
                    // while the effects still run.
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 1, 1, 1, 1);
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 3, false, false));
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
                } else if (hurt_choise == 2) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§4<The Taber> Я ПРЕДУПРЕЖДАЛ."), false);
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 3, false, false));
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 350, 19, false, false));
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 1, 1, 1, 1);
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 3, false, false));
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
                } else if (hurt_choise == 3) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§4<The Taber> ТЫ ПОЖАЛЕЕШЬ."), false);
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 3, false, false));
                    // Roll 3 is the only case where the second self-effect lasts 300 ticks instead
                    // of 350.
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 300, 19, false, false));
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 1, 1, 1, 1);
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 3, false, false));
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
                } else if (hurt_choise == 4) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§4<The Taber> ХВАТИТ."), false);
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 3, false, false));
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 350, 19, false, false));
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 1, 1, 1, 1);
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 3, false, false));
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
                } else if (hurt_choise == 5) {
                    if (nearestPlayer instanceof Player && !nearestPlayer.m_9236_().m_5776_())
                        ((Player) nearestPlayer).m_5661_(Component.m_237113_("§4<The Taber> ГЛУПЕЦ."), false);
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 160, 3, false, false));
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 350, 19, false, false));
                    if (world instanceof ServerLevel _level)
                        _level.m_8767_(ParticleTypes.f_123756_, x, y, z, 10, 1, 1, 1, 1);
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 3, false, false));
                    if (nearestPlayer instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1, false, false));
                }
                // Group 3 doubles the group 2 chat cooldown, to 1200.
                MapVariables.get(world).taber_chat_cooldown = 1200;
                MapVariables.get(world).markSyncDirty();
                // Уважение -5 в группе 3
                MapVariables.get(world).taber_respect = MapVariables.get(world).taber_respect - 5;
                MapVariables.get(world).markSyncDirty();
                // Звуковой эффект только в группе 3 (кулдаун 140 тиков)
                if (!MapVariables.get(world).taber_sound_cooldown) {
                    MapVariables.get(world).taber_sound_cooldown = true;
                    MapVariables.get(world).markSyncDirty();
                    // A LevelAccessor that is not a Level plays no sound, yet the sound flag has
                    // already been raised and its reset below is still queued.
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            // The server branch passes null as the first argument. The client
                            // branch plays the same registry sound at the point without that
                            // argument. Both use volume 1 and pitch 1.
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:hurt_sound_1")), SoundSource.HOSTILE, 1, 1);
                        } else {
                            _level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:hurt_sound_1")), SoundSource.HOSTILE, 1, 1, false);
                        }
                    }
                    // Both resets wait 140 ticks, and this one is queued first within the same
                    // call. So the sound flag never outlasts the hurt window that raised it.
                    ThetaberMod.queueServerWork(140, () -> {
                        MapVariables.get(world).taber_sound_cooldown = false;
                        MapVariables.get(world).markSyncDirty();
                    });
                }
            }

            // Кулдаун 140 тиков на все типы
            ThetaberMod.queueServerWork(140, () -> {
                // This queued task is this file's only reset of the hurt flag. Removing it or
                // lengthening its delay changes how often every HP group can react.
                MapVariables.get(world).taber_hurt_cooldown = false;
                MapVariables.get(world).markSyncDirty();
            });
        }
    }

    /**
     * Returns the entity of clazz nearest to x, y, z among those found in a box built from the
     * point and range on each axis, or null when the box holds none. The predicate accepts every
     * candidate. The whole list is sorted by each entity's distance value just to take the first,
     * and the sort is stable, so ties keep the order the search returned.
     */
    private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
        return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst().orElse(null);
    }
}
