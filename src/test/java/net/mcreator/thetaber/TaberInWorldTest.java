/*
 * Exercises the Taber's per-tick behaviours one at a time: weather, the rage challenge, theft,
 * chatter, the prank, night scares, creepers, gifts, following and cooldowns. It also checks that
 * world variables survive a save. Most tests spawn a quiet Taber, zero just the one timer under
 * test, and then tick and match substrings of Host's output. Timers re-rolled at random are
 * checked by their bounds, because the random is seeded but the exact draw depends on call order.
 */
package net.mcreator.thetaber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import host.Host;
import net.mcreator.thetaber.entity.TheTaberEntity;
import net.mcreator.thetaber.network.ThetaberModVariables.MapVariables;
import net.minecraft.world.entity.item.ItemEntity;

class TaberInWorldTest extends WorldTest {
	/**
	 * Ticks one at a time and returns the output of the first tick that contains seen, dropping
	 * earlier ticks' lines. Throws after most ticks with no match.
	 */
	private List<String> tickUntil(String seen, int most) {
		for (int i = 0; i < most; i++) {
			List<String> out = host.run("tick");
			if (has(out, seen))
				return out;
		}
		throw new AssertionError(seen + " not seen in " + most + " ticks");
	}

	@Test
	void theTaberSpawnedByItsTypePlaysASpawnSoundAndHasItsHealthAndGoals() {
		List<String> out = host.run("spawn thetaber:the_taber");
		assertTrue(out.stream().anyMatch(line -> line.matches("  sound thetaber:(meme_sound_spawn_[123]|scary_sound_spawn_[12]) at .*")), out::toString);
		// Relies on the Taber coming right after the player in entities() order.
		TheTaberEntity taber = (TheTaberEntity) host.entities().get(1);
		assertEquals(400, taber.m_21223_());
		// Each entry is a priority and a class name, so adding or reordering a goal changes this
		// list.
		assertEquals(List.of("1 FloatGoal", "3 TemptGoal", "4 MeleeAttackGoal", "5 BreakDoorGoal", "6 OpenDoorGoal", "7 AvoidEntityGoal", "8 RandomLookAroundGoal",
				"10 LookAtPlayerGoal", "11 RandomStrollGoal"), taber.goals().goals());
		assertEquals(List.of("2 HurtByTargetGoal", "9 NearestAttackableTargetGoal"), taber.targetGoals().goals());
	}

	@Test
	void onEveryTickAThunderstormSendsTheTaberHomeAndPlainRainOnlyCostsRespect() {
		TheTaberEntity taber = quietTaber();
		// Zeroing the rain timer makes the weather check run on the next tick. Moving home to x 30
		// makes the navigate target easy to tell apart.
		vars().rainTimer = 0;
		vars().homeX = 30;
		host.run("weather thunder");
		assertTrue(has(host.run("tick"), "navigate " + taber + " to (30.0, 64.0, 0.5) at speed 0.8"));
		// Thunder costs 1 respect. The rain check below costs 2 more, bringing it to -3.
		assertEquals(-1, vars().taber_respect);
		assertTrue(host.run("tick 40").stream().anyMatch(line -> line.matches("  chat §6<The Taber>§f (Домой|Только|Если).*")));
		vars().rainTimer = 0;
		host.run("weather rain");
		assertFalse(has(host.run("tick"), "navigate"));
		assertEquals(-3, vars().taber_respect);
	}

	@Test
	void theRageChallengePunishesAPlayerWhoStaysAndMocksOneWhoRanAway() {
		TheTaberEntity taber = quietTaber();
		// A zero cooldown starts the ten-second challenge on the next tick. A player who stays for
		// 200 ticks is blinded and becomes the target.
		vars().taber_attack_cooldown = 0;
		assertTrue(has(host.run("tick"), "actionbar §fУ тебя есть 10 секунд"));
		List<String> out = host.run("tick 200");
		assertTrue(has(out, "chat §4<The Taber> СЛИШКОМ МЕДЛЕННО."));
		assertTrue(has(out, "effect Dev minecraft:blindness"));
		assertSame(host.player, taber.m_5448_());
		assertEquals(2, vars().taber_respect);
		// The cooldown is re-rolled at random, so only its range is checked.
		assertTrue(vars().taber_attack_cooldown >= 15990 && vars().taber_attack_cooldown <= 30000);

		vars().taber_attack_cooldown = 0;
		// A player 40 blocks away counts as having run. The Taber mocks, forgets its target, and
		// respect returns to 0.
		host.run("tp 40 64 0");
		host.run("tick");
		out = host.run("tick 200");
		assertTrue(has(out, "chat §6<The Taber>§f Испугался? Как трогательно..."));
		assertTrue(has(out, "command " + taber + ": /forgettarget @s"));
		assertNull(taber.m_5448_());
		assertEquals(0, vars().taber_respect);
	}

	@Test
	void nowAndThenTheTaberStealsARawCodBeforeASalmon() {
		TheTaberEntity taber = quietTaber();
		host.run("give minecraft:cod");
		host.run("give minecraft:salmon");
		// Waits up to 20000 ticks for the first item taken. The cod must be taken while the salmon
		// stays in the inventory.
		List<String> out = tickUntil("inventory Dev -1", 20000);
		assertTrue(has(out, "inventory Dev -1 minecraft:cod"));
		assertTrue(has(out, "swing " + taber));
		assertTrue(has(host.run("look"), "inventory [1 minecraft:salmon]"));
	}

	@Test
	void theRandomChatterSpeaksWhenItsCooldownIsOverButNotWhileTheTaberIsAggressive() {
		TheTaberEntity taber = quietTaber();
		vars().taber_chat_cooldown = 0;
		host.run("tick");
		// The cooldown is re-rolled after speaking, so only its range is checked.
		assertTrue(vars().taber_chat_cooldown >= 2399 && vars().taber_chat_cooldown <= 5999);
		// Targeting the player makes the Taber aggressive. The extra tick lets that take hold
		// before the cooldown is zeroed again.
		taber.m_6710_(host.player);
		host.run("tick");
		vars().taber_chat_cooldown = 0;
		assertTrue(host.run("tick").stream().noneMatch(line -> line.contains("<The Taber>")));
		// A zero that stays zero shows that nothing was said and the cooldown was not re-rolled.
		assertEquals(0, vars().taber_chat_cooldown);
	}

	@Test
	void thePrankHurtsTheNearestPlayerThenTheTaberDropsItsTarget() {
		TheTaberEntity taber = quietTaber();
		taber.m_6710_(host.player);
		// A zero timer starts the prank. It hurts the player for 1, speeds the Taber up, clears
		// its target and adds 2 respect.
		vars().draznilkaTimer = 0;
		List<String> out = tickUntil("Хи-хи-хи", 5000);
		assertTrue(has(out, "hurt Dev 1.0 by minecraft:generic"));
		assertTrue(has(out, "effect " + taber + " minecraft:speed 60 ticks, amplifier 3"));
		assertNull(taber.m_5448_());
		assertEquals(2, vars().taber_respect);
		assertTrue(vars().draznilkaTimer >= 8000 && vars().draznilkaTimer <= 20000);
	}

	@Test
	void nightScaresComeOnlyAtNight() {
		TheTaberEntity taber = quietTaber();
		vars().nightScareTimer = 0;
		// It is still day, so even with the timer at zero no scare comes.
		assertFalse(has(host.run("tick"), "blindness"));
		host.run("time 14000");
		List<String> out = host.run("tick");
		assertTrue(has(out, "effect " + taber + " minecraft:invisibility"));
		assertTrue(has(out, "effect Dev minecraft:blindness"));
		assertTrue(out.stream().anyMatch(line -> line.matches("  sound thetaber:(increasing|sharply|scary_fell|norm_scary|terribly|boo|chill_scary) .*")));
		// A scare also sets the chat cooldown to exactly 1200.
		assertEquals(1200, vars().taber_chat_cooldown);
		assertTrue(vars().nightScareTimer >= 4999 && vars().nightScareTimer <= 11999);
	}

	@Test
	void aCreeperNearTheTaberMakesItStronger() {
		TheTaberEntity taber = quietTaber();
		// Spawn offsets are counted from the player, so these creepers stand 18 and then 3 blocks
		// from the Taber at x 2.5.
		host.run("spawn minecraft:creeper 20 0 0");
		assertFalse(has(host.run("tick"), "strength"));
		host.run("spawn minecraft:creeper 5 0 0");
		assertTrue(has(host.run("tick"), "effect " + taber + " minecraft:strength 40 ticks, amplifier 4"));
	}

	@Test
	void theTaberSaysWaitThenDropsAGiftTwoHundredTicksLater() {
		TheTaberEntity taber = quietTaber();
		vars().giftTimer = 0;
		assertTrue(has(tickUntil("Погоди секунду...", 20000), "effect " + taber + " minecraft:invisibility 200 ticks"));
		List<String> out = host.run("tick 200");
		assertTrue(has(out, "chat §6<The Taber>§f Эй, подойди поближе~"));
		ItemEntity gift = (ItemEntity) host.entities().stream().filter(ItemEntity.class::isInstance).findFirst().orElseThrow();
		assertTrue(gift.m_32055_().m_41720_().toString().startsWith("thetaber:taber_find_"));
		assertTrue(gift.m_32063_());
	}

	@Test
	void followingTheTaberTeleportsToAFarPlayerWhileAnUnfollowingOneWalksHome() {
		TheTaberEntity taber = quietTaber();
		vars().taber_follow_mode = true;
		// Puts the player 60.5 blocks from the Taber along x, which is far enough to trigger a
		// teleport while following.
		host.run("tp 63 64 0.5");
		List<String> out = host.run("tick");
		assertTrue(has(out, "teleport " + taber + " to (63.0, 64.0, 0.5)"));
		assertTrue(has(out, "chat §6<The Taber>§f Далеко собрался?"));
		assertTrue(has(out, "effect Dev minecraft:weakness"));
		assertEquals(120, vars().teleportCooldown);
		vars().taber_follow_mode = false;
		assertTrue(has(host.run("tick"), "navigate " + taber + " to (2.5, 64.0, 0.5) at speed 0.7"));
		// The Taber walks home rather than teleporting, so after one tick it is still at x 63.
		assertEquals(63, taber.m_20185_());
	}

	@Test
	void thePickupCooldownCountsDownOnEachTaberTick() {
		// Nothing counts the cooldown down without a Taber. With one, two ticks take off 2.
		vars().pickup_cooldown = 5;
		host.run("tick 2");
		assertEquals(5, vars().pickup_cooldown);
		quietTaber();
		host.run("tick 2");
		assertEquals(3, vars().pickup_cooldown);
	}

	@Test
	void theWorldVariablesAreSavedWithTheWorldAndLoadedBack() {
		vars().taber_respect = 42;
		vars().quest_complete = true;
		// Marking the data dirty makes stopping the server write it, and a new Host on the same
		// folder reads it back.
		vars().markSyncDirty();
		host.server.stop();
		MapVariables loaded = MapVariables.get(new Host(world).level);
		assertEquals(42, loaded.taber_respect);
		assertTrue(loaded.quest_complete);
	}
}
