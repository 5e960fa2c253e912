package net.mcreator.thetaber;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import host.Host;
import net.mcreator.thetaber.entity.TheTaberEntity;
import net.mcreator.thetaber.network.ThetaberModVariables.MapVariables;
import net.minecraft.util.RandomSource;

/** A world opened through the host example, as the README's start does, with the random seeded. */
abstract class WorldTest {
	@TempDir
	Path world;
	Host host;

	@BeforeEach
	void open() {
		RandomSource.setSeed(7);
		host = new Host(world);
	}

	MapVariables vars() {
		return MapVariables.get(host.level);
	}

	/** A Taber two blocks from the player, at home, with every timed behaviour put far off. */
	TheTaberEntity quietTaber() {
		host.run("spawn thetaber:the_taber");
		TheTaberEntity taber = (TheTaberEntity) host.entities().stream().filter(TheTaberEntity.class::isInstance).reduce((a, b) -> b).orElseThrow();
		MapVariables vars = vars();
		vars.taber_attack_cooldown = vars.draznilkaTimer = vars.rainTimer = vars.nightScareTimer = vars.giftTimer = vars.taber_chat_cooldown = 1e6;
		vars.homeX = taber.m_20185_();
		vars.homeY = taber.m_20186_();
		vars.homeZ = taber.m_20189_();
		return taber;
	}

	static boolean has(List<String> out, String part) {
		return out.stream().anyMatch(line -> line.contains(part));
	}
}
