/*
 * Checks the Taber's chat replies. Each message is said in the world and the output of the next
 * two ticks is read. The tests cover replies, respect, the chat cooldown, the home point,
 * following and calling back, both before and after the quest.
 */
package net.mcreator.thetaber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.thetaber.entity.TheTaberEntity;
import net.minecraft.world.phys.Vec3;

class ChatTest extends WorldTest {
	private List<String> replies(String text) {
		host.run("say " + text);
		// Only lines naming the Taber are kept, so other output does not count as a reply.
		return host.run("tick 2").stream().filter(line -> line.contains("Taber")).toList();
	}

	@Test
	void beforeTheQuestOnlyTheHintQuestionsAreAnswered() {
		quietTaber();
		double cooldown = vars().taber_chat_cooldown;
		assertEquals(List.of("  chat §kTaber§r §fВыживать. Разве ты здесь не за этим?"), replies("Что мне делать?"));
		assertEquals(List.of(), replies("привет"));
		assertEquals(0, vars().taber_respect);
		// Two calls of replies run 4 ticks and neither resets the cooldown, so it has only counted
		// down by 4.
		assertEquals(cooldown - 4, vars().taber_chat_cooldown);
	}

	@Test
	void afterTheQuestAGreetingGetsOneReplyOfItsRespectTier() {
		quietTaber();
		vars().quest_complete = true;
		// Each tier maps its possible greetings to their respect change; for example, a reply
		// worth 2 at tier 300 leaves 302.
		Map<Double, Map<String, Integer>> tiers = Map.of(0.0, Map.of("...", -1, "Чего тебе.", 0, "Не разговаривай со мной.", -2), 100.0,
				Map.of("А, это ты.", 1, "Снова ты. Хм.", -1, "Что-то хотел?", 1), 300.0, Map.of("...Привет.", 1, "А, это ты. Хорошо.", 0, "Ждал тебя, Dev.", 2));
		tiers.forEach((respect, replies) -> {
			// Map.of has no fixed order, so each pass sets the respect itself.
			vars().taber_respect = respect;
			List<String> said = replies("привет");
			assertEquals(1, said.size(), said::toString);
			String reply = said.get(0).substring("  chat §6<The Taber>§f ".length());
			assertEquals(respect + replies.get(reply), vars().taber_respect, reply);
			// Each greeting leaves the cooldown between 2390 and 6000.
			assertTrue(vars().taber_chat_cooldown >= 2390 && vars().taber_chat_cooldown <= 6000);
		});
	}

	@Test
	void oneMessageWithTwoKeywordsFiresBothGroupsAndTheMergedKeywordsAreHeard() {
		quietTaber();
		vars().quest_complete = true;
		// Two keywords in one message give two replies, and a keyword fused with another word in
		// mixed case still gives one.
		assertEquals(2, replies("привет, табер").size());
		assertEquals(1, replies("я тебя люблю").size());
		assertEquals(1, replies("табЛУЗЕР").size());
	}

	@Test
	void theHomeIsStoredAndFollowingIsTurnedOnAndOffByChat() {
		quietTaber();
		vars().quest_complete = true;
		host.run("tp 10 64 -4");
		replies("это мой дом");
		assertEquals(List.of(10.0, 64.0, -4.0), List.of(vars().homeX, vars().homeY, vars().homeZ));
		vars().taber_respect = 100;
		replies("пойдем гулять");
		assertTrue(vars().taber_follow_mode);
		vars().taber_respect = 200;
		replies("жди здесь");
		assertFalse(vars().taber_follow_mode);
	}

	@Test
	void calledBackTheTaberComesAtHighRespectButMostlyRefusesAtNone() {
		TheTaberEntity taber = quietTaber();
		vars().quest_complete = true;
		host.run("tp 30 64 0.5");
		vars().taber_respect = 200;
		replies("вернись");
		// At respect 200 the Taber is moved to the player's exact position.
		assertEquals(new Vec3(30, 64, 0.5).toString(), taber.m_20182_().toString());
		int came = 0;
		for (int i = 0; i < 60; i++) {
			taber.m_20219_(new Vec3(2.5, 64, 0.5));
			vars().taber_respect = 0;
			replies("вернись");
			if (taber.m_20185_() == 30)
				came++;
		}
		// At respect 0 the Taber comes only by chance, so the bounds of 6 to 34 out of 60 tries
		// leave room for that.
		assertTrue(came > 5 && came < 35, "came " + came + " times of 60");
	}

	@Test
	void anEmptyOrUnknownMessageChangesNothing() {
		quietTaber();
		vars().quest_complete = true;
		double cooldown = vars().taber_chat_cooldown;
		assertEquals(List.of(), replies(""));
		assertEquals(List.of(), replies("абракадабра"));
		assertEquals(0, vars().taber_respect);
		assertEquals(cooldown - 4, vars().taber_chat_cooldown);
	}
}
