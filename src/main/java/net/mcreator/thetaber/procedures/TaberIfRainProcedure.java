/*
 * Runs once per call for one entity. It counts down a weather timer shared in the map variables.
 * Once that timer is at zero during a thunderstorm or the second weather state, and the entity
 * passes two entity checks, it re-arms the timer, lowers taber_respect and queues one of three
 * chat lines. The timer and the respect value live in ThetaberModVariables.MapVariables, so every
 * entity running this procedure draws on the same countdown. Each write is followed by
 * markSyncDirty so the change is flagged for syncing. The delayed chat line goes to whichever
 * player findEntityInWorldRange reports as nearest when the queued task runs.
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
		double id_rain = 0;
		// The countdown runs before the checks below, so a timer of 1 drops to 0 here and lets a
		// branch fire in this same call. At 0 the timer stays at 0 until a branch re-arms it, so
		// the first call that meets the weather condition fires at once.
		if (ThetaberModVariables.MapVariables.get(world).rainTimer > 0) {
			ThetaberModVariables.MapVariables.get(world).rainTimer = ThetaberModVariables.MapVariables.get(world).rainTimer - 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
		// Drawn on every call, even when no branch fires; the value 1, 2 or 3 selects one of the
		// three lines in whichever branch runs.
		id_rain = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
		// Thunderstorm: head home
		if (world.m_6106_().m_6534_() && ThetaberModVariables.MapVariables.get(world).rainTimer == 0 && entity.m_20071_() && !entity.m_20072_()) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			// Only mobs can be steered home; any other LivingEntity just swings its hand.
			if (entity instanceof Mob _entity)
				_entity.m_21573_().m_26519_(ThetaberModVariables.MapVariables.get(world).homeX, ThetaberModVariables.MapVariables.get(world).homeY,
						ThetaberModVariables.MapVariables.get(world).homeZ, 0.8);
			// Re-arms the shared countdown to a random value from 7200 to 9600. Later calls, from
			// this entity or any other, must decrement through it before either branch can fire
			// again.
			ThetaberModVariables.MapVariables.get(world).rainTimer = Mth.m_216271_(RandomSource.m_216327_(), 7200, 9600);
			// A thunderstorm costs one respect point, half the penalty of the other branch.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect - 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			if (id_rain == 1) {
				// The message is queued with a delay of 40. The task captures world and x, y, z,
				// so the nearest player is looked up only when it runs, inside a 40-wide box
				// around this call's position. If no player is found then, nobody is messaged.
				ThetaberMod.queueServerWork(40, () -> {
					{
						Entity _ent = findEntityInWorldRange(world, Player.class, x, y, z, 40);
						// The client-side check means only a server-side player object receives
						// the message.
						if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6<The Taber>§f Домой. Немедленно. Это не обсуждается."), false);
					}
				});
			} else if (id_rain == 2) {
				ThetaberMod.queueServerWork(40, () -> {
					{
						Entity _ent = findEntityInWorldRange(world, Player.class, x, y, z, 40);
						if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6<The Taber>§f Только этого не хватало."), false);
					}
				});
			} else if (id_rain == 3) {
				ThetaberMod.queueServerWork(40, () -> {
					{
						Entity _ent = findEntityInWorldRange(world, Player.class, x, y, z, 40);
						if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6<The Taber>§f Если тебя ударит молния, не жалуйся потом."), false);
					}
				});
			}
		} else if (world.m_6106_().m_6533_() && ThetaberModVariables.MapVariables.get(world).rainTimer == 0 && entity.m_20071_() && !entity.m_20072_()) {
			// Same gating as the thunderstorm branch, except that the entity is not sent home; it
			// only swings its hand.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			ThetaberModVariables.MapVariables.get(world).rainTimer = Mth.m_216271_(RandomSource.m_216327_(), 7200, 9600);
			// This weather state costs two respect points each time it fires, e.g. a respect of 10
			// becomes 8.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect - 2;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			if (id_rain == 1) {
				ThetaberMod.queueServerWork(40, () -> {
					{
						Entity _ent = findEntityInWorldRange(world, Player.class, x, y, z, 40);
						if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6<The Taber>§f Ненавижу гулять под дождем."), false);
					}
				});
			} else if (id_rain == 2) {
				ThetaberMod.queueServerWork(40, () -> {
					{
						Entity _ent = findEntityInWorldRange(world, Player.class, x, y, z, 40);
						if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6<The Taber>§f Я весь мокрый!"), false);
					}
				});
			} else if (id_rain == 3) {
				ThetaberMod.queueServerWork(40, () -> {
					{
						Entity _ent = findEntityInWorldRange(world, Player.class, x, y, z, 40);
						if (_ent instanceof Player _player && !_player.m_9236_().m_5776_())
							_player.m_5661_(Component.m_237113_("§6<The Taber>§f Разве не приятно лежать в кровати во время дождя?"), false);
					}
				});
			}
		}
	}

	// Nearest entity of the given class inside a box of the given size around (x, y, z)
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// The predicate accepts every entity of clazz, and an empty box yields null, which callers
		// handle through their instanceof checks.
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
