// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

/** Fired on the mod bus once for each registry. */
public class RegisterEvent extends Event {
	private final ResourceKey<?> registryKey;

	public RegisterEvent(ResourceKey<?> registryKey) {
		this.registryKey = registryKey;
	}

	public ResourceKey<?> getRegistryKey() {
		return registryKey;
	}

	/** Every registry that a RegisterEvent is fired for. */
	public static Iterable<ResourceKey<?>> registries() {
		return ForgeRegistry.BY_KEY.keySet();
	}

	@SuppressWarnings("unchecked")
	public <T> T register(ResourceKey<?> key, ResourceLocation id, Supplier<T> supplier) {
		T value = supplier.get();
		((ForgeRegistry<T>) ForgeRegistry.BY_KEY.get(key)).register(id, value);
		return value;
	}
}
