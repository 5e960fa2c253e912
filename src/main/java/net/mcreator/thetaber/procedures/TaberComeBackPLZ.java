/*
 * Listens to server chat and, once the quest_complete map flag is set, treats a message containing
 * either of two fixed trigger phrases as a call for the Taber. The current respect value picks one
 * of three reply rows. teleportingTrigger then picks a reply within that row, applies its respect
 * change and resets the chat cooldown. From the row and the reply index, execute decides whether
 * the nearest Taber is handed to m_6021_ with the speaker's coordinates.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.entity.TheTaberEntity;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thetaber")
public class TaberComeBackPLZ {
	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		// The raw chat text is used, and the speaker's level and position serve as the search
		// centre.
		execute(event.getPlayer().m_9236_(), event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		if (!ThetaberModVariables.MapVariables.get(world).quest_complete)
			return;
		double taberRespect = 0;
		int respectLevel = 0;
		Entity the_taber = null;
		// Rows are indexed by respect level 0 to 2, and each row pairs entry for entry with the
		// same row of respectChanges. Every row needs three entries.
		String[][] phrases = new String[][]{{"Мне некогда с тобой нянчиться.", "Сам иди.", "Прекрати флудить в чат."}, {"Ты пяти минут без меня выжить не можешь?", "Уже тут, не ной.", "Щас, погодь 5 сек."}, {"Я здесь.", "Уже соскучился по мне?", "Я и не уходил."}};
		int[][] respectChanges = new int[][]{{-1, 0, -1}, {-1, 1, 1}, {1, 2, 1}};
		taberRespect = ThetaberModVariables.MapVariables.get(world).taber_respect;
		respectLevel = getLevel(taberRespect);
		// The lookup runs before the text check, using a box sized 5000 around the speaker. A null
		// result still lets the reply and respect change happen but skips the move.
		the_taber = findEntityInWorldRange(world, TheTaberEntity.class, x, y, z, 5000);
		if (text.contains("иди ко мне") || text.contains("вернись")) {
			int r = teleportingTrigger(world, entity, phrases[respectLevel], respectChanges[respectLevel]);
			// Returns early when no move follows: level 0 moves only on index 2, level 1 moves on
			// 0 or 1, and level 2 always moves. Respect was already changed by then, so level 0
			// with index 0 costs 1 respect while the Taber stays put.
			if ((respectLevel == 0 && r == 0) || (respectLevel == 0 && r == 1) || (respectLevel == 1 && r == 2))
				return;
			if (the_taber instanceof Mob _mobToTp && !_mobToTp.m_9236_().m_5776_()) {
				_mobToTp.m_6021_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				_mobToTp.m_21573_().m_26573_();
				_mobToTp.m_6710_(null);
			}
		}
	}

	/**
	 * Maps respect to a row: 0 or below gives 0, above 0 up to 149 gives 1, and above 149 gives 2,
	 * so 149.5 already counts as level 2.
	 */
	private static int getLevel(double respect) {
		if (respect <= 0)
			return 0;
		if (respect <= 149)
			return 1;
		return 2;
	}

	/**
	 * picks a random phrase, sends it to the player, applies the matching respect change and returns the chosen index
	 */
	private static int teleportingTrigger(LevelAccessor world, Entity entity, String[] phrases, int[] respectChanges) {
		// talkID indexes both arrays of the chosen row. It is returned so that execute can decide
		// on the move.
		int talkID = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
		String randomPhrase = phrases[talkID];
		int respectChange = respectChanges[talkID];
		if (entity instanceof Player _player) {
			ThetaberMod.queueWork(2, () -> {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f " + randomPhrase), false);
			});
		}
		ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + respectChange;
		ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
		ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		return talkID;
	}

	/**
	 * filters entities from the world by class and range, then sorts by distance
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst().orElse(null);
	}
}
