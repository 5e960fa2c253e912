/*
 * Checks how the Taber reacts to a player. The cases cover items handed over by right-click, gifts
 * and refusals, a soul torch, hits at several health levels, damage it ignores, its death, its
 * kills and foods the player eats. Respect is read from the world variables before and after each
 * action.
 */
package net.mcreator.thetaber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.thetaber.entity.TheTaberEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

class InteractionTest extends WorldTest {
	private List<String> give(String item) {
		host.run("give " + item);
		host.run("hold " + item);
		// Hands the item over by using it while it is held, and returns what that use printed.
		return host.run("use");
	}

	private double respectChange(Runnable action) {
		double before = vars().taber_respect;
		action.run();
		// Returns only the change, so a test can check a gain without caring about the starting
		// respect.
		return vars().taber_respect - before;
	}

	@Test
	void rightClickingTheTaberWithCatHairHandsItOver() {
		TheTaberEntity taber = quietTaber();
		List<String> out = give("thetaber:a_piece_of_cat_hair");
		assertTrue(has(out, taber + " answers CONSUME"));
		assertTrue(has(out, "inventory Dev -1 thetaber:a_piece_of_cat_hair"));
		assertTrue(has(out, "effect " + taber + " minecraft:regeneration 60 ticks, amplifier 5"));
		assertTrue(has(out, "sound minecraft:entity.cat.purreow"));
		// The respect change here is random, from -1 to 3.
		assertTrue(vars().taber_respect >= -1 && vars().taber_respect <= 3);
	}

	@Test
	void eachKindOfGiftIsTakenWithItsOwnRespectChange() {
		quietTaber();
		// Each gift kind has its own change: salmon gives exactly +5, the good find 3 gives -5, a
		// flower gives -2 to 5 and cooked food gives 0 to 4.
		assertEquals(5, respectChange(() -> assertTrue(has(give("minecraft:salmon"), "inventory Dev -1 minecraft:salmon"))));
		assertEquals(-5, respectChange(() -> assertTrue(has(give("thetaber:taber_find_good_3"), "sound minecraft:entity.cat.hiss"))));
		double flower = respectChange(() -> assertTrue(has(give("minecraft:poppy"), "particle minecraft:heart")));
		assertTrue(flower >= -2 && flower <= 5);
		double food = respectChange(() -> assertTrue(has(give("minecraft:cooked_beef"), "inventory Dev -1 minecraft:cooked_beef")));
		assertTrue(food >= 0 && food <= 4);
	}

	@Test
	void aRefusedItemStaysWithThePlayerWhoIsSlowedAndLosesRespect() {
		TheTaberEntity taber = quietTaber();
		List<String> out = give("minecraft:stick");
		// A refused stick is still answered with SUCCESS, but nothing leaves the inventory and
		// respect drops by 2.
		assertTrue(has(out, taber + " answers SUCCESS"));
		assertFalse(has(out, "inventory Dev -1"));
		assertTrue(has(out, "effect Dev minecraft:slowness 60 ticks, amplifier 2"));
		assertEquals(-2, vars().taber_respect);
	}

	@Test
	void aSoulTorchCanMakeTheTaberTargetThePlayerWhoClicked() {
		TheTaberEntity taber = quietTaber();
		host.run("give minecraft:soul_torch");
		host.run("hold minecraft:soul_torch");
		// Targeting is random, so the torch is used up to 100 times until the Taber picks the
		// player.
		for (int i = 0; i < 100 && taber.m_5448_() == null; i++)
			host.run("use");
		assertSame(host.player, taber.m_5448_());
		// The torch itself is not used up.
		assertTrue(has(host.run("look"), "held 1 minecraft:soul_torch"));
	}

	@Test
	void anEmptyHandGetsNoReactionAndANearerPlayersHandIsNotRead() {
		TheTaberEntity taber = quietTaber();
		assertTrue(has(host.run("use"), taber + " answers PASS"));
		// Alex stands nearer and holds an item, yet only Dev's cat hair is read, and Alex gets no
		// effect.
		ServerPlayer alex = host.join("Alex", new Vec3(2.5, 64, 1.5));
		alex.m_150109_().m_36054_(new ItemStack(Items.f_42398_));
		List<String> out = give("thetaber:a_piece_of_cat_hair");
		assertTrue(has(out, taber + " answers CONSUME"));
		assertTrue(has(out, "inventory Dev -1 thetaber:a_piece_of_cat_hair"));
		assertFalse(has(out, "effect Alex"));
	}

	@Test
	void hurtingTheTaberAboveThreeHundredHealthMakesItComplainOncePerCooldown() {
		TheTaberEntity taber = quietTaber();
		List<String> out = host.run("hit 50");
		assertTrue(out.get(0).startsWith("  chat §6<The Taber>"), out::toString);
		assertTrue(has(out, "sound minecraft:entity.generic.hurt"));
		assertEquals(-2, vars().taber_respect);
		// Within the cooldown a second hit draws no chat; 140 ticks later, a hit does.
		assertFalse(has(host.run("hit 1"), "<The Taber>"));
		host.run("tick 140");
		assertTrue(has(host.run("hit 1"), "<The Taber>"));
		// Worked through: 400 - 50 - 1 - 1 leaves 348.
		assertEquals(348, taber.m_21223_());
	}

	@Test
	void belowThreeHundredTheTaberSlowsThePlayerAndBelowOneHundredFiftyItRagesWithItsOwnSound() {
		TheTaberEntity taber = quietTaber();
		taber.m_21153_(300);
		assertTrue(has(host.run("hit 1"), "effect Dev minecraft:slowness 60 ticks, amplifier 1"));
		// At 300 health a hit costs 3 respect and sets the chat cooldown to 600.
		assertEquals(-3, vars().taber_respect);
		assertEquals(600, vars().taber_chat_cooldown);
		// Waiting out the hurt cooldown lets the next hit react again.
		host.run("tick 140");
		taber.m_21153_(150);
		List<String> out = host.run("hit 1");
		assertTrue(has(out, "effect " + taber + " minecraft:strength 160 ticks, amplifier 3"));
		assertTrue(has(out, "effect Dev minecraft:blindness 200 ticks, amplifier 3"));
		assertTrue(has(out, "particles minecraft:lava x10"));
		assertTrue(has(out, "sound thetaber:hurt_sound_1"));
		// The second hit costs 5 more, since -3 - 5 is -8, and it doubles the cooldown to 1200.
		assertEquals(-8, vars().taber_respect);
		assertEquals(1200, vars().taber_chat_cooldown);
	}

	@Test
	void fallFireDrowningAndExplosionsDoTheTaberNoHarm() {
		TheTaberEntity taber = quietTaber();
		// hurt returns false for each of the five damage types, so health stays at 400.
		for (ResourceKey<DamageType> type : List.of(DamageTypes.f_268671_, DamageTypes.f_268631_, DamageTypes.f_268722_, DamageTypes.f_268565_, DamageTypes.f_268448_))
			assertFalse(taber.m_6469_(new DamageSource(host.level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(type)), 50));
		assertEquals(400, taber.m_21223_());
	}

	@Test
	void theDeadTaberDropsItsSpawnEggWithItsDeathSound() {
		TheTaberEntity taber = quietTaber();
		taber.m_21153_(10);
		List<String> out = host.run("hit 20");
		assertTrue(has(out, "sound thetaber:sound_died"));
		// The dead Taber drops one spawn egg and leaves the world.
		assertTrue(has(out, "(1 thetaber:the_taber_spawn_egg)"));
		assertFalse(host.entities().contains(taber));
	}

	@Test
	void theTaberKillingThePlayerLaughsAndCostsRespect() {
		TheTaberEntity taber = quietTaber();
		List<String> out = host.run("taberhits minecraft:player 20");
		assertTrue(has(out, "death Dev by minecraft:mob_attack"));
		assertTrue(has(out, "sound thetaber:laugh_at_you"));
		assertTrue(out.stream().anyMatch(line -> line.startsWith("  chat §6<The Taber>")));
		assertTrue(has(out, "effect " + taber + " minecraft:regeneration 160 ticks, amplifier 10"));
		assertTrue(has(out, "particles minecraft:heart x10"));
		assertTrue(has(out, "Dev respawns"));
		// Killing the player costs 5 respect, while killing another mob, below, gains 2.
		assertEquals(-5, vars().taber_respect);
	}

	@Test
	void theTaberKillingAnotherMobHissesTellsEveryoneAndGainsRespect() {
		quietTaber();
		host.run("spawn minecraft:creeper 4 0 0");
		List<String> out = host.run("taberhits minecraft:creeper 20");
		assertTrue(has(out, "sound minecraft:entity.cat.hiss"));
		assertTrue(has(out, "broadcast §6<The Taber>"));
		assertEquals(2, vars().taber_respect);
	}

	@Test
	void eatingCatHairMakesThePlayerSickAndTheTaberPleased() {
		host.run("give thetaber:a_piece_of_cat_hair");
		host.run("hold thetaber:a_piece_of_cat_hair");
		List<String> out = host.run("eat");
		assertTrue(has(out, "eat Dev thetaber:a_piece_of_cat_hair"));
		assertTrue(has(out, "effect Dev minecraft:nausea 100 ticks, amplifier 1"));
		assertTrue(has(out, "actionbar §7...Фу!"));
		assertEquals(2, vars().taber_respect);
		// A follow-up line arrives within the next 60 ticks.
		assertTrue(has(host.run("tick 60"), "chat §fЧел... Ты серьезно?"));
	}

	@Test
	void eachFoundFoodEatsThroughItsOwnProcedure() {
		// Each row names the food, the effect that eating it gives and the exact respect change;
		// for example, strange find 1 gives poison and +4.
		String[][] foods = {{"taber_find_good_2", "strength", "5"}, {"taber_find_bad_2", "wither", "5"}, {"taber_find_good_3", "instant_health", "10"},
				{"taber_find_strange_1", "poison", "4"}};
		for (String[] food : foods) {
			host.run("give thetaber:" + food[0]);
			host.run("hold thetaber:" + food[0]);
			assertEquals(Double.parseDouble(food[2]), respectChange(() -> assertTrue(has(host.run("eat"), "effect Dev minecraft:" + food[1]))));
		}
	}
}
