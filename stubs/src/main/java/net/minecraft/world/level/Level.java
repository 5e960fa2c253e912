// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** Everything a player would see or hear in this level is recorded, a line each, in log. */
public abstract class Level implements LevelAccessor {
	public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));
	public final List<String> log = new ArrayList<>();

	public void record(String line) {
		log.add(line);
	}

	public abstract MinecraftServer m_7654_();

	public abstract boolean m_7967_(Entity entity);

	@Override
	public boolean m_5776_() {
		// Always false here, as if every level were on the server side.
		return false;
	}

	public boolean m_46461_() {
		// Day is just the first 12000 ticks of every 24000 here, where Minecraft goes by how dark
		// the sky is, which rain also changes.
		return m_8044_() % 24000 < 12000;
	}

	public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		record("sound " + sound + " at " + pos + ", " + source + " " + volume + " " + pitch);
	}

	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		record("local sound " + sound + " at " + BlockPos.m_274561_(x, y, z) + ", " + source + " " + volume + " " + pitch);
	}

	public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		record("explosion at " + BlockPos.m_274561_(x, y, z) + ", power " + power + ", " + interaction);
		return new Explosion();
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT
	}
}
