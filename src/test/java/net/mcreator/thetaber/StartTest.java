/*
 * Checks that loading the mod fills its registries, default attributes and creative tabs, and
 * times the work ThetaberMod queues against server ticks.
 */
package net.mcreator.thetaber;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.thetaber.init.ThetaberModEntities;
import net.mcreator.thetaber.init.ThetaberModItems;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class StartTest extends WorldTest {
	/**
	 * Counts the registry ids in the thetaber namespace.
	 */
	private static long ofTheMod(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(id -> id.m_135827_().equals("thetaber")).count();
	}

	@Test
	void loadingTheModFillsItsRegistersAndCreativeTabs() {
		assertEquals(27, ofTheMod(ForgeRegistries.SOUND_EVENTS));
		assertEquals(12, ofTheMod(ForgeRegistries.ITEMS));
		// The Taber type's default attribute read here must be 400.
		assertEquals(400, DefaultAttributes.m_22297_(ThetaberModEntities.THE_TABER.get()).m_22245_(Attributes.f_22276_));
		assertEquals(List.of(ThetaberModItems.THE_TABER_SPAWN_EGG.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256731_));
		assertEquals(5, ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256839_).size());
		assertEquals(6, ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_).size());
	}

	@Test
	void queuedServerWorkRunsOnItsTickAndWorkQueuedMeanwhileWaitsForTheNext() {
		List<String> ran = new ArrayList<>();
		// A one-element array, so the lambdas can read the tick number that the loop below
		// updates.
		int[] tick = {0};
		ThetaberMod.queueServerWork(3, () -> {
			ran.add("first at " + tick[0]);
			// Work queued from inside running work with delay 1 must wait for the next tick. It
			// runs at tick 4, not in the same pass as tick 3.
			ThetaberMod.queueWork(1, () -> ran.add("second at " + tick[0]));
		});
		for (tick[0] = 1; tick[0] <= 5; tick[0]++)
			host.server.tick();
		assertEquals(List.of("first at 3", "second at 4"), ran);
	}
}
