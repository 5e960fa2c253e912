/*
 * Reacts to a death passed in together with its damage source. It plays a sound at the dead
 * entity, posts one of five random chat lines and adjusts the shared taber_respect counter. A dead
 * Player costs 5 respect, and its line goes only to the nearest player within an 80-wide box. Any
 * other dead entity adds 2 respect, and its line is broadcast to everyone on the server. After
 * that split, and independently of it, a kill whose damage source involves TheTaberEntity adds
 * particles, an effect on the killer and a target reset on the dead entity. Respect lives in
 * ThetaberModVariables.MapVariables, and each change is flagged with markSyncDirty.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.entity.TheTaberEntity;
import net.mcreator.thetaber.network.ThetaberModVariables;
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
		Entity nearestPlayer = null;
		double id_chatt = 0;
		// Looked up once before the branch but used only in the player case. The box is centred on
		// (x, y, z), so the result can be the dead player itself if that player lies inside it.
		nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 80);
		if (entity instanceof Player) {
			if (world instanceof Level _level) {
				// On the server the sound is played with no excluded player; on the client it is
				// played only locally, so each side produces its own sound.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:laugh_at_you")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:laugh_at_you")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// Five equally likely lines, chosen by a draw from 1 to 5.
			id_chatt = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if (id_chatt == 1) {
				// A line is sent only if a player was found and it is a server-side object;
				// otherwise nothing is said, but the respect change below still applies.
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f О, прикольные шмотки."), false);
			} else if (id_chatt == 2) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Ну что, доволен? Я нет."), false);
			} else if (id_chatt == 3) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f В следующий раз будь осторожнее... Хотя тебе это не поможет."), false);
			} else if (id_chatt == 4) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Не принимай близко к сердцу. Ты же не принимаешь?"), false);
			} else if (id_chatt == 5) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Ты сам напросился."), false);
			}
			// Losing a player costs 5 respect, e.g. 3 becomes -2; no bound is applied here, so the
			// value can go negative.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect - 5;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		} else if (!(entity instanceof Player)) {
			// A non-player death plays a hiss sound in place of the laugh.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hiss")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hiss")),
							SoundSource.HOSTILE, 1, 1, false);
				}
			}
			id_chatt = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			if (id_chatt == 1) {
				// Broadcast through the server's player list, so every connected player sees it;
				// if the world is not a ServerLevel, nothing is sent.
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6<The Taber>§f Минус один..."), false);
			} else if (id_chatt == 2) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6<The Taber>§f Упс. Я ударил слишком сильно?"), false);
			} else if (id_chatt == 3) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6<The Taber>§f Следующий."), false);
			} else if (id_chatt == 4) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6<The Taber>§f Свали."), false);
			} else if (id_chatt == 5) {
				if (world instanceof ServerLevel _level)
					_level.m_7654_().m_6846_().m_240416_(Component.m_237113_("§6<The Taber>§f Не приближайся к моей собственности."), false);
			}
			// A non-player kill adds 2 respect, so one player death (-5) outweighs two other
			// deaths (+4).
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + 2;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		// Killed by the Taber itself: effects on the killer and drop the target
		if ((damagesource.m_7640_() instanceof TheTaberEntity || damagesource.m_7639_() instanceof TheTaberEntity) == true) {
			// The particles are placed at the causing entity from the damage source, not at the
			// dead entity.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123750_, damagesource.m_7639_().m_20185_(), damagesource.m_7639_().m_20186_(), damagesource.m_7639_().m_20189_(), 10, 1,
						1, 1, 1);
			// A living, server-side causing entity gets an effect lasting 160 at amplifier 10,
			// with ambient off and visible on.
			if (damagesource.m_7639_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 160, 10, false, true));
			if (entity instanceof Mob _entity)
				_entity.m_6710_(null);
			{
				Entity _ent = entity;
				// The command runs as the dead entity, using its position, rotation and name at
				// permission level 4, so @s in /forgettarget refers to that entity. It runs only
				// on the server and only when a server is attached.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), "/forgettarget @s");
			}
		}
	}

	// Nearest entity of the given class inside a box of the given size around (x, y, z)
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// Returns null for an empty box; callers check the result with instanceof before using it.
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
