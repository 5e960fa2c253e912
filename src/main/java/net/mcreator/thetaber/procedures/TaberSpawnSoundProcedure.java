/*
 * Plays a random spawn sound at the Taber's position: on the server for nearby players, on a
 * client only locally.
 */
package net.mcreator.thetaber.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class TaberSpawnSoundProcedure {
	/**
	 * Plays one of the five spawn sounds, picked at random, where the Taber has just appeared.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String[] sounds = {"meme_sound_spawn_1", "meme_sound_spawn_2", "meme_sound_spawn_3", "scary_sound_spawn_1", "scary_sound_spawn_2"};
		// Both bounds are inclusive, so indexes 0 to 4 reach all five names.
		String sound = sounds[Mth.m_216271_(RandomSource.m_216327_(), 0, 4)];
		// An accessor that is not a Level plays nothing.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				// A null player excludes nobody from hearing the sound.
				_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber", sound)), SoundSource.HOSTILE, 1, 1);
			} else {
				// The client plays it only for itself, with no distance delay.
				_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber", sound)),
						SoundSource.HOSTILE, 1, 1, false);
			}
		}
	}
}
