// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

/** Saved data of a level, in the files data/<name>.dat under the world folder. */
public class DimensionDataStorage {
	public final Map<String, SavedData> cache = new LinkedHashMap<>();
	private final Path dataFolder;

	public DimensionDataStorage(Path dataFolder) {
		this.dataFolder = dataFolder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
		T data = (T) cache.get(name);
		if (data == null) {
			Path file = dataFolder.resolve(name + ".dat");
			data = Files.exists(file) ? loader.apply(NbtIo.read(file)) : factory.get();
			cache.put(name, data);
		}
		return data;
	}

	public void m_78151_() {
		try {
			Files.createDirectories(dataFolder);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		cache.forEach((name, data) -> {
			if (data.m_77764_()) {
				// The tag is written as it is, where Minecraft stores it under a data key along
				// with a data version.
				NbtIo.write(data.m_7176_(new CompoundTag()), dataFolder.resolve(name + ".dat"));
				data.m_77760_(false);
			}
		});
	}
}
