/*
 * Drives the quest, night visits, the player's death while a Taber follows, and gift pickups
 * through Host text commands, then checks substrings of the lines Host prints after each command.
 * Each test opens a fresh world with the random seeded to 7, and reads or presets the shared world
 * variables through vars(). Many tests first call quietTaber(), which spawns a Taber two blocks
 * from the player, makes its spot home and pushes six timers to 1e6 so that only the behaviour
 * under test can fire. Any change to a chat text, effect format or sound id breaks these matches.
 */
package net.mcreator.thetaber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.thetaber.entity.TheTaberEntity;
import net.minecraft.world.phys.Vec3;

class QuestTest extends WorldTest {
	/**
	 * Counts Tabers anywhere in the world, since host.entities() searches a box of ±3e7 on every
	 * axis.
	 */
	private long tabers() {
		return host.entities().stream().filter(TheTaberEntity.class::isInstance).count();
	}

	@Test
	void theQuestRunsFromIronToTheLastNightAndThenTheTaberTalks() {
		host.run("give minecraft:iron_ingot");
		assertTrue(has(host.run("tick 60"), "chat §kTaber§r §fGetting rich, I see... Keep searching."));
		for (String item : List.of("minecraft:salmon", "minecraft:egg", "thetaber:a_piece_of_cat_hair"))
			host.run("give " + item);
		assertTrue(has(host.run("tick"), "chat §kTaber§r §fYou know what to do, Dev."));
		// The time command sets the day time, and 24000 is one full day past the start.
		host.run("time 24000");
		assertTrue(has(host.run("tick"), "You survived. Huh. Unexpected."));
		host.run("time 48100");
		List<String> out = host.run("tick 100");
		assertTrue(has(out, "inventory Dev +3 thetaber:a_piece_of_cat_hair"));
		assertTrue(has(out, "inventory Dev +1 thetaber:mysterious_note_with_cat_hair"));
		// The second-night note must not finish the quest yet. Only the 72000 beat sets
		// quest_complete.
		assertFalse(vars().quest_complete);
		host.run("time 72000");
		out = host.run("tick 140");
		assertTrue(has(out, "chat §kTaber§r §fCatch."));
		assertTrue(has(out, "inventory Dev +1 thetaber:mysterious_note"));
		assertTrue(vars().quest_complete);
		// say posts a ServerChatEvent, and the Taber's reply must appear within two ticks.
		host.run("say привет");
		assertTrue(has(host.run("tick 2"), "chat §6<The Taber>§f"));
	}

	@Test
	void theLastBeatWaitsForAllTheIngredients() {
		// Presets the earlier night flags, so only the missing salmon, egg and cat hair can hold
		// back the last beat.
		vars().quest_night_1 = vars().quest_night_3 = true;
		host.run("give minecraft:iron_ingot");
		host.run("time 72000");
		assertFalse(has(host.run("tick 140"), "Something wrong?"));
		assertFalse(vars().quest_complete);
	}

	@Test
	void atNightATaberComesNearAPlayerWithNoneAround() {
		host.run("time 14000");
		List<String> out = List.of();
		// Stops at the first tick that has a Taber, or after 2000 ticks. out keeps only that last
		// tick's lines, where the spawn sound must be.
		for (int i = 0; i < 2000 && tabers() == 0; i++)
			out = host.run("tick");
		assertTrue(has(out, "sound thetaber:"), out::toString);
		Vec3 at = host.entities().stream().filter(TheTaberEntity.class::isInstance).findFirst().orElseThrow().m_20182_();
		// The Taber must stand at y 64 on one of nine column centres, spaced 30 blocks apart on x
		// and z around the player's column at 0.5.
		assertTrue(List.of(-29.5, 0.5, 30.5).contains(at.f_82479_) && at.f_82480_ == 64 && List.of(-29.5, 0.5, 30.5).contains(at.f_82481_), at::toString);
	}

	@Test
	void noTaberComesByDayNorWhenOneIsNear() {
		// 2000 daylight ticks must bring no Taber. At night, the quiet Taber two blocks away must
		// keep the count at one.
		host.run("tick 2000");
		assertEquals(0, tabers());
		quietTaber();
		host.run("time 14000");
		host.run("tick 2000");
		assertEquals(1, tabers());
	}

	@Test
	void thePlayerDyingWhileAFarTaberFollowsSendsItHome() {
		TheTaberEntity taber = quietTaber();
		vars().taber_follow_mode = true;
		// Moves the Taber 50 blocks along x, far from the home that quietTaber set at its spawn
		// point (2.5, 64, 0.5).
		taber.m_20219_(new Vec3(50, 64, 0.5));
		// Host deals 20 damage from the nearest Taber to the player. The test relies on this
		// killing the player, who Host then respawns.
		List<String> out = host.run("taberhits minecraft:player 20");
		assertTrue(has(out, "teleport " + taber + " to (2.5, 64.0, 0.5)"));
		assertTrue(has(out, "chat §6<The Taber>§f Покеда, я домой."));
		assertFalse(vars().taber_follow_mode);
		assertEquals(200, vars().teleportCooldown);
	}

	@Test
	void thePlayerDyingWhileATaberNearHomeFollowsLeavesItThere() {
		TheTaberEntity taber = quietTaber();
		vars().taber_follow_mode = true;
		// With a target set and the Taber still at home, the death brings no teleport. Follow mode
		// stays on and respect ends at -9.
		taber.m_6710_(host.player);
		assertFalse(has(host.run("taberhits minecraft:player 20"), "teleport " + taber));
		assertTrue(vars().taber_follow_mode);
		assertEquals(90, vars().teleportCooldown);
		assertEquals(-9, vars().taber_respect);
	}

	@Test
	void pickingUpEachGiftBringsItsOwnReaction() {
		// Each pair is a gift suffix and a substring that its pickup's output must contain.
		String[][] gifts = {{"good_1", "дефицит"}, {"good_2", "effect Dev minecraft:hunger"}, {"bad_1", "effect Dev minecraft:levitation"}, {"bad_2", "штуки"},
				{"strange_1", "Нашёл"}, {"strange_2", "лута"}, {"bad_3", "Он первый начал"}, {"good_3", "Специально"}};
		for (String[] gift : gifts) {
			// Each pickup sets the cooldown to 400, so it is cleared before each gift or the next
			// reaction would be blocked.
			vars().pickup_cooldown = 0;
			assertTrue(has(host.run("pickup thetaber:taber_find_" + gift[0]), gift[1]), gift[0]);
		}
		// The delayed reactions show up during the next 40 ticks, and respect over all eight gifts
		// totals 24.
		List<String> out = host.run("tick 40");
		assertTrue(has(out, "explosion at 0 64 0, power 1.0, TNT"));
		assertTrue(has(out, "inventory Dev -1 thetaber:taber_find_bad_1"));
		assertTrue(has(out, "spawn lightning_bolt"));
		assertTrue(has(out, "fire Dev for 10 s"));
		assertTrue(has(out, "effect Dev minecraft:slowness 200 ticks, amplifier 5"));
		assertEquals(24, vars().taber_respect);
	}

	@Test
	void duringThePickupCooldownAGiftBringsNoReaction() {
		host.run("pickup thetaber:taber_find_good_1");
		assertEquals(400, vars().pickup_cooldown);
		assertFalse(has(host.run("pickup thetaber:taber_find_good_2"), "hunger"));
		// Only the first gift counted: respect is 3, and the blocked second pickup gave no hunger.
		assertEquals(3, vars().taber_respect);
	}
}
