/*
 * Reacts to chat once the shared quest_complete flag is set. Each key phrase found in the raw text
 * makes the Taber answer with one of three lines for the current respect level and changes respect
 * by the amount paired with that line. Depending on the phrase, it may also switch follow mode or
 * record the speaker's position as home. The three phrase checks are independent, so a message
 * holding several key phrases runs several branches in order.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.ThetaberMod;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "thetaber")
public class TaberSetHomeAndFollowProcedure {

	@SubscribeEvent
	public static void onChat(ServerChatEvent event) {
		execute(event.getPlayer().m_9236_(), event.getPlayer().m_20185_(), event.getPlayer().m_20186_(), event.getPlayer().m_20189_(), event.getPlayer(), event.getRawText());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, String text) {
		if (entity == null || text == null)
			return;
		if (!ThetaberModVariables.MapVariables.get(world).quest_complete)
			return;

		double respect = ThetaberModVariables.MapVariables.get(world).taber_respect;
		int level = getLevel(respect);

		// Matching is by case-sensitive substring, so a key phrase inside a longer message still
		// triggers.
		if (text.contains("сиди дома") || text.contains("жди здесь")) {
			String[][] phrases = {{"Ты мне тут не главный, {name}.", "Я не собираюсь в этой дыре сидеть.", "..."},
					{"Без меня решил развлекаться, да?", "Нет. ТЫ сиди дома.", "Я тебя УЖЕ раздражаю, да? Ну и вали."},
					{"Ок. Послежу за домом.", "Возвращайся поскорее, понял?", "Только посмей не вернуться."}};
			int[][] respects = {{-1, -2, -1}, {0, -1, 0}, {0, 0, -1}};
			int followID = homeAndFollow(world, entity, phrases[level], respects[level]);
			// Follow mode is left unchanged at level 0 and for the second reply at level 1; every
			// other outcome turns it off.
			if (level == 0 || (level == 1 && followID == 1)) {
			} else {
				ThetaberModVariables.MapVariables.get(world).taber_follow_mode = false;
			}
		}

		if (text.contains("пойдем гулять") || text.contains("пойдешь со мной?") || text.contains("я гулять")) {
			String[][] phrases = {{"Отвали, не хочу с тобой базарить.", "Нет.", "..."},
					{"Хорошо, босс.", "Веди, {name}.", "Надо же, вспомнил про меня."},
					{"ЛЕТС ГООООО.", "ПОГНАЛИ ГУЛЯТЬ!", "Иду-иду."}};
			int[][] respects = {{-2, -1, 1}, {1, 0, 0}, {1, 2, 0}};
			int followID = homeAndFollow(world, entity, phrases[level], respects[level]);
			// Follow mode turns on at levels 1 and 2 for any reply, and at level 0 only for the
			// third reply, which is also the one that gives +1 respect.
			if (level != 0 || (level == 0 && followID == 2))
				ThetaberModVariables.MapVariables.get(world).taber_follow_mode = true;
		}

		if (text.contains("это мой дом") || text.contains("это наш дом")) {
			String[][] phrases = {{"И я должен делить эту халупу с тобой? Мда.", "Даже не думай, что мы будем соседями.", "Какой ужас."},
					{"Эм... ты же собираешься сделать дом... ну, хоть немного приличнее?", "Мой дом выглядел лучше. Когда-то...", "Еда - за твой счет, ясно?"},
					{"Ладно, сосед.", "Мило, {name}.", "Неплохо строишь."}};
			int[][] respects = {{-2, -1, 0}, {-1, 0, 1}, {1, 2, 1}};
			homeAndFollow(world, entity, phrases[level], respects[level]);
			// Home is the speaker's own position when the message was handled, because the event
			// passes the player as the entity.
			ThetaberModVariables.MapVariables.get(world).homeX = entity.m_20185_();
			ThetaberModVariables.MapVariables.get(world).homeY = entity.m_20186_();
			ThetaberModVariables.MapVariables.get(world).homeZ = entity.m_20189_();
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		}
	}

	/**
	 * Respect 0 or -5 gives level 0, 100 or 149 gives level 1, and 149.5 or 250 gives level 2.
	 */
	private static int getLevel(double respect) {
		if (respect <= 0)
			return 0;
		else if (respect <= 149)
			return 1;
		else
			return 2;
	}

	/**
	 * One random index picks both the reply and its respect change, so each row of phrases and
	 * respects must stay aligned and hold three entries. The index is returned so callers can
	 * react to which reply was given.
	 */
	private static int homeAndFollow(LevelAccessor world, Entity entity, String[] phrases, int[] respects) {
		int followID = Mth.m_216271_(RandomSource.m_216327_(), 0, 2);
		String phrase = phrases[followID];
		String finalPhrase = phrase.replace("{name}", entity instanceof Player _plr ? _plr.m_36316_().getName() : "игрок");

		int respectChange = respects[followID];

		if (entity instanceof Player _player)
			ThetaberMod.queueWork(2, () -> {
				if (!_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f " + finalPhrase), false);
			});

		ThetaberModVariables.MapVariables.get(world).taber_respect += respectChange;
		// Every reply overwrites the chat cooldown with a value drawn by Mth.m_216271_ between
		// 2400 and 6000.
		ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
		ThetaberModVariables.MapVariables.get(world).markSyncDirty();
		return followID;
	}
}
