// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.server;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** Puts the vanilla entries in the registries. */
public class Bootstrap {
	private static final String[] SOUNDS = {"entity.generic.hurt", "entity.cat.hiss", "entity.cat.purr", "entity.cat.purreow", "ambient.cave", "entity.creeper.primed", "block.stone.break"};
	private static boolean done;

	public static synchronized void m_135870_() {
		if (done)
			return;
		done = true;
		for (String id : SOUNDS)
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
		Items.f_41852_.m_5456_();
		Blocks.f_50112_.m_5456_();
		EntityType.f_20465_.m_20678_();
	}
}
