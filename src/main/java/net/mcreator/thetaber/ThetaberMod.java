/*
 * Sets up the mod and runs delayed work. The constructor subscribes this instance to the game
 * event bus, so tick receives server ticks, and registers the sound, item, entity and tab
 * registers on the mod event bus. All queued actions share one static queue, and tick lowers each
 * action's count once at the end of every server tick.
 */
package net.mcreator.thetaber;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.mcreator.thetaber.init.ThetaberModEntities;
import net.mcreator.thetaber.init.ThetaberModItems;
import net.mcreator.thetaber.init.ThetaberModSounds;
import net.mcreator.thetaber.init.ThetaberModTabs;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("thetaber")
public class ThetaberMod {
	public static final String MODID = "thetaber";

	public ThetaberMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		ThetaberModSounds.REGISTRY.register(bus);
		ThetaberModItems.REGISTRY.register(bus);
		ThetaberModEntities.REGISTRY.register(bus);
		ThetaberModTabs.REGISTRY.register(bus);
	}

	/**
	 * A concurrent queue, so work can be added while tick walks through it.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the tick-th server tick from now. Work queued while the queue
	 * runs waits for the next tick.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	// The name the chat handlers call; the same queue.
	public static void queueWork(int tick, Runnable action) {
		queueServerWork(tick, action);
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				// The count drops before the check, so a tick of 1 runs at the end of the next
				// server tick, while a tick of 0 or less only keeps counting down.
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			// Due actions run before they are removed; one that throws stops the rest and skips
			// the removeAll below.
			actions.forEach(e -> e.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
