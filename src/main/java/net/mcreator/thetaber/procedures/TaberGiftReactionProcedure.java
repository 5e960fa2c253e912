/*
 * Reacts when a player picks up one of the Taber's gift items by sending a chat line and, for some
 * items, applying a delayed effect. A Forge pickup event feeds a private execute that holds all
 * the logic, and a public overload runs the same logic without an event. A world-wide
 * pickup_cooldown in ThetaberModVariables.MapVariables gates every reaction. After any handled
 * pickup the code raises taber_respect and resets the cooldown. The items are the ones spawned by
 * TaberGiftProcedure.
 */
package net.mcreator.thetaber.procedures;

import javax.annotation.Nullable;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.init.ThetaberModItems;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered with the Forge event bus so the annotated static handler below receives pickup
 * events.
 */
@Mod.EventBusSubscriber
public class TaberGiftReactionProcedure {

    /**
     * Forwards the picking entity, its level and the picked stack. The event is passed but never
     * cancelled, so the item is still picked up.
     */
    @SubscribeEvent
    public static void onPickup(EntityItemPickupEvent event) {
        execute(event, event.getEntity().m_9236_(), event.getEntity(), event.getItem().m_32055_());
    }

    /**
     * Entry point for callers without an event; behaves exactly like the event path.
     */
    public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
        execute(null, world, entity, itemstack);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;

        // Only players trigger reactions, and only while the shared cooldown is at or below 0.
        // This method never counts the cooldown down, so it stays blocked until something else
        // lowers it.
        if (entity instanceof Player && ThetaberModVariables.MapVariables.get(world).pickup_cooldown <= 0) {


            if (itemstack.m_41720_() == ThetaberModItems.TABER_FIND_GOOD_1.get())  {
                // The message goes only where the level check m_5776_ is false. The same guard
                // repeats for every message and effect below.
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f У тебя дефицит с этим. Возьми."), false);

            } else if (itemstack.m_41720_() == ThetaberModItems.TABER_FIND_GOOD_2.get())  {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Ешь. Я что, зря искал?"), false);
                // Effect f_19612_ for 40 ticks at amplifier 2.
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 40, 2, false, false));

            } else if (itemstack.m_41720_() == ThetaberModItems.TABER_FIND_BAD_1.get()) {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Это тебе."), false);
                // Effect f_19620_ for 60 ticks at amplifier 1 is applied now; the explosion
                // follows in the queued task.
                if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                    _entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 60, 1, false, false));

                // Runs after a delay of 40, using the entity's position at that moment rather than
                // at pickup.
                ThetaberMod.queueServerWork(40, () -> {
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            // Explosion of power 1 with TNT interaction and no source entity,
                            // skipped when the level check reports a client side.
                            _level.m_254849_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 1, Level.ExplosionInteraction.TNT);
                        }
                    }
                    // Passes the inventory a predicate matching TABER_FIND_BAD_1 and a count of 1,
                    // so the just-picked stack is targeted.
                    if (entity instanceof Player _player)
                        _player.m_150109_().m_36022_(p -> new ItemStack(ThetaberModItems.TABER_FIND_BAD_1.get()).m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("§6<The Taber>§f Думал, в сказку попал? Хе-хе."), false);
                });

            } else if (itemstack.m_41720_() == ThetaberModItems.TABER_FIND_BAD_2.get()) {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Ты такие штуки вроде любишь, да?"), false);
                // Lightning is spawned only on a ServerLevel, after the same delay of 40.
                ThetaberMod.queueServerWork(40, () -> {
                    if (world instanceof ServerLevel _level) {
                        LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
                        // The position is routed through a BlockPos, so the bolt lands on the
                        // block grid rather than at the exact coordinates.
                        entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())));
                        _level.m_7967_(entityToSpawn);
                    }
                });

            } else if (itemstack.m_41720_() == ThetaberModItems.TABER_FIND_STRANGE_1.get()) {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Нашёл. Не спрашивай где."), false);

            } else if (itemstack.m_41720_() == ThetaberModItems.TABER_FIND_STRANGE_2.get()) {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Немного лута для тебя."), false);

            } else if (itemstack.m_41720_() == ThetaberModItems.TABER_FIND_BAD_3.get()) {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Он первый начал."), false);
                // All of this item's penalties are delayed by 40, and the message inside follows
                // them.
                ThetaberMod.queueServerWork(40, () -> {
                    // Calls m_20254_ with 10 on any entity type. It is not guarded by the level
                    // check used for the effects.
                    entity.m_20254_(10);
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19590_, 200, 1, false, false));
                    if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
                        _entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 5, false, false));
                    if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                        _player.m_5661_(Component.m_237113_("§6<The Taber>§f Ты снова поверил в мою щедрость?"), false);
                });

            } else if (itemstack.m_41720_() == ThetaberModItems.TABER_FIND_GOOD_3.get()) {
                if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
                    _player.m_5661_(Component.m_237113_("§6<The Taber>§f Специально для тебя. Не благодари."), false);

            }
            // Runs for any player pickup that passed the gate, including items that match no
            // branch above. Sets a cooldown of 400 before the next reaction.
            ThetaberModVariables.MapVariables.get(world).pickup_cooldown = 400;
            // Each handled pickup adds 3 respect; for example, two handled pickups raise it from 0
            // to 6.
            ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + 3;
            // Marks the changed cooldown and respect for syncing.
            ThetaberModVariables.MapVariables.get(world).markSyncDirty();
        }
    }
}
