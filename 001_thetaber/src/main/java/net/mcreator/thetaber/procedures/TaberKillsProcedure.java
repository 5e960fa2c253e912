/*
 * Reacts to a death by choosing the nearest player within 80 blocks of the given point, then
 * playing a sound at the victim and posting a random line of chat. A player victim gets a laughing
 * sound and one of five lines sent only to that nearest player, who may be the victim, someone
 * else or nobody. Any other victim gets a cat hiss and one of five lines broadcast to the whole
 * server. When the kill came from a TheTaberEntity, the killer also gets particles and an effect,
 * and the victim is made to drop its target.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.entity.TheTaberEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TaberKillsProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, DamageSource damagesource, Entity entity) {
		if (damagesource == null || entity == null)
			return;
		// Stays null when no player is in range; every player-message branch below checks owner
		// with instanceof, so a null owner only means no chat is sent.
		Entity owner = null;
		double id_chatt = 0;
			// The search box reaches 80 blocks each way on every axis, so it is a cube, not a
			// sphere; among the hits the smallest squared distance wins.
			owner = findEntityInWorldRange(world, Player.class, x, y, z, 80);
			if (entity instanceof Player) {
				// On the server the sound is played for nearby players; on the client it is played
				// only locally, with no distance delay.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:laugh_at_you")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:laugh_at_you")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				// Draws a whole number from 1 to 5, and each value picks one of the five lines
				// below; for example 3 sends the "Be careful next time" line.
				id_chatt = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				if (id_chatt == 1) {
					// The false flag puts the line in chat rather than the action bar, and the
					// server-side check keeps it from being sent twice.
					if (owner instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Oh, nice loot."), false);
				} else if (id_chatt == 2) {
					if (owner instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Happy now? I'm not."), false);
				} else if (id_chatt == 3) {
					if (owner instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Be careful next time… not that it’ll help."), false);
				} else if (id_chatt == 4) {
					if (owner instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f Don’t take it personally. You don’t, right?"), false);
				} else if (id_chatt == 5) {
					if (owner instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("§6<The Taber>§f You asked for it."), false);
				}
			} else {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hiss")), SoundSource.HOSTILE, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hiss")), SoundSource.HOSTILE, 1, 1, false);
					}
				}
				id_chatt = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
				// Non-player kills are announced to every player on the server
				if (id_chatt == 1) {
					// Only a ServerLevel can reach the player list, so on the client no broadcast
					// happens.
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6<The Taber>§f One down…"), false);
				} else if (id_chatt == 2) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6<The Taber>§f Oops. Hit too hard?"), false);
				} else if (id_chatt == 3) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6<The Taber>§f Next."), false);
				} else if (id_chatt == 4) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6<The Taber>§f Move."), false);
				} else if (id_chatt == 5) {
					if (world instanceof ServerLevel _level)
						_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6<The Taber>§f Don’t get near what's mine."), false);
				}
			}
		// A Taber as either the direct or the causing entity counts as a Taber kill; the particles
		// and effect below use the causing entity's position and the entity itself.
		if ((damagesource.m_7640_() instanceof TheTaberEntity || damagesource.m_7639_() instanceof TheTaberEntity)) {
			// Ten particles with a spread of 1 on each axis and speed 1, centred on the causing
			// entity.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123750_, (damagesource.m_7639_().m_20185_()), (damagesource.m_7639_().m_20186_()), (damagesource.m_7639_().m_20189_()), 10, 1, 1, 1, 1);
			if (damagesource.m_7639_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
				// Lasts 160 ticks at amplifier 10; the flags make it non-ambient with visible
				// particles.
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 160, 10, false, true));
			}
			// A Mob victim has its target cleared so it stops pursuing anyone.
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
			{
				Entity _ent = entity;
				// Runs only on the server and only when the entity has a server, since the command
				// needs that server's dispatcher.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
					// The command runs as the victim, at its position and rotation, with
					// permission level 4 and its name as the source, so @s resolves to the victim.
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
									_ent.m_9236_() instanceof ServerLevel _servLevel ? _servLevel : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
							"/forgettarget @s");
				}
			}
		}
	}

	/**
	 * Returns the entity of the given class nearest to (x, y, z) inside a cube of half-width
	 * range, or null when there is none; on equal distances the stable sort keeps the first one
	 * the search returned.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> entityClass, double x, double y, double z, double range) {
		return world.m_6443_(entityClass, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z))).findFirst()
				.orElse(null);
	}
}
