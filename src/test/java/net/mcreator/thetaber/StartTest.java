package net.mcreator.thetaber;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import host.Host;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

class StartTest {
	@TempDir
	Path world;

	@Test
	void loadingTheModRegistersItsTwentySevenSounds() {
		new Host(world);
		assertEquals(27, ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(id -> id.m_135827_().equals("thetaber")).count());
		assertEquals("thetaber:dark_night", String.valueOf(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:dark_night"))));
	}

	@Test
	void queuedServerWorkRunsOnItsTickAndWorkQueuedMeanwhileWaitsForTheNext() {
		Host host = new Host(world);
		List<String> ran = new ArrayList<>();
		int[] tick = {0};
		ThetaberMod.queueServerWork(3, () -> {
			ran.add("first at " + tick[0]);
			ThetaberMod.queueWork(1, () -> ran.add("second at " + tick[0]));
		});
		for (tick[0] = 1; tick[0] <= 5; tick[0]++)
			host.server.tick();
		assertEquals(List.of("first at 3", "second at 4"), ran);
	}
}
