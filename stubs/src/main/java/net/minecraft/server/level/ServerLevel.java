// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.server.level;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

/** A flat overworld (surface at y 64) of one biome, tagged is_overworld, under open sky. */
public class ServerLevel extends Level implements ServerLevelAccessor {
	private final MinecraftServer server;
	private final List<Entity> entities = new ArrayList<>();
	private final DimensionDataStorage dataStorage;
	private final Map<ResourceKey<?>, Holder.Reference<?>> holders = new HashMap<>();
	private final Holder.Reference<Biome> biome = new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("plains")));
	private long dayTime;
	private boolean raining;
	private boolean thundering;
	private final LevelData levelData = new LevelData() {
		@Override
		public boolean m_6534_() {
			return thundering;
		}

		@Override
		public boolean m_6533_() {
			return raining;
		}
	};
	private final RegistryAccess registryAccess = new RegistryAccess() {
		@Override
		@SuppressWarnings("unchecked")
		public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> registry) {
			return key -> (Holder.Reference<E>) holders.computeIfAbsent(key, k -> new Holder.Reference<>(key));
		}
	};

	public ServerLevel(MinecraftServer server, Path worldFolder) {
		this.server = server;
		dataStorage = new DimensionDataStorage(worldFolder.resolve("data"));
		biome.tags.add(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("is_overworld")));
	}

	@Override
	public MinecraftServer m_7654_() {
		return server;
	}

	@Override
	public ServerLevel m_6018_() {
		return this;
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		// Tests each entity's position as a point inside the box, while Minecraft checks whether
		// the entity's bounding box meets the box.
		return entities.stream().filter(e -> !e.m_213877_() && type.isInstance(e)).map(type::cast)
				.filter(e -> box.m_82393_(e.m_20185_(), e.m_20186_(), e.m_20189_()) && filter.test(e)).toList();
	}

	@Override
	public boolean m_7967_(Entity entity) {
		entities.add(entity);
		record("spawn " + entity + " at " + entity.m_20182_());
		// Always true, even for an entity already in the list, while Minecraft can refuse one.
		return true;
	}

	@Override
	public long m_8044_() {
		return dayTime;
	}

	public void m_8615_(long dayTime) {
		this.dayTime = dayTime;
	}

	@Override
	public LevelData m_6106_() {
		return levelData;
	}

	public void m_8606_(int clearTime, int rainTime, boolean raining, boolean thundering) {
		// clearTime and rainTime are ignored here, while Minecraft keeps them as weather
		// durations.
		this.raining = raining;
		this.thundering = thundering;
	}

	@Override
	public RegistryAccess m_9598_() {
		return registryAccess;
	}

	@Override
	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		record("particle " + particle + " at " + BlockPos.m_274561_(x, y, z));
	}

	public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		record("particles " + particle + " x" + count + " at " + BlockPos.m_274561_(x, y, z));
		// Gives count, while Minecraft gives how many players the particles were sent to.
		return count;
	}

	@Override
	public int m_6924_(Heightmap.Types type, int x, int z) {
		// Ignores type, x and z, while Minecraft reads the chunk's heightmap.
		return 64;
	}

	@Override
	public Holder<Biome> m_204166_(BlockPos pos) {
		return biome;
	}

	@Override
	public RandomSource m_213780_() {
		return RandomSource.m_216327_();
	}

	/** One tick: the day time moves on and every entity ticks. */
	public void tick() {
		dayTime++;
		entities.removeIf(Entity::m_213877_);
		for (Entity entity : List.copyOf(entities))
			if (!entity.m_213877_())
				entity.m_8119_();
	}
}
