/*
 * Makes a nearby mob now and then speak to the closest player, either with a chat line or with a
 * sound played at the given position. Whether it speaks is gated by one cooldown counter kept in
 * the world's map variables. Each call looks for the nearest player and nearest wolf around (x, y,
 * z) with the helper at the bottom, and returns early if the mob reports aggression. Only when the
 * cooldown has reached zero does it roll a phrase number and pick from a wolf table, a daytime
 * table or a night table. Whichever table runs resets the cooldown to a random count, and every
 * call past the aggression check then lowers a positive cooldown by one.
 */
package net.mcreator.thetaber.procedures;

import java.util.Comparator;

import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds no state of its own; the cooldown lives in ThetaberModVariables.MapVariables, so all calls
 * that resolve to the same map variables share one counter.
 */
public class TaberChattingProcedure {

	/**
	 * (x, y, z) is treated as the speaker's position: it centres both searches and every sound,
	 * while entity is only used for the aggression test.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	    // A null entity returns before the cooldown is read or lowered, so such calls neither
	    // speak nor count down.
	    if (entity == null) return;

	    // Kept as a double because the random int is assigned into it; comparisons with the whole
	    // numbers 1 to 23 stay exact.
	    double phrase_id = 0;
	    // Either search may leave its variable null when nothing of that type is inside the box;
	    // every later use guards with a null check or instanceof.
	    Entity nearestPlayer = null;
	    Entity nearestWolf = null;

	    // Find nearest player in a 128-block box
	    nearestPlayer = findEntityInWorldRange(world, Player.class, x, y, z, 128);
	    // Find nearest wolf in a 32-block box
	    nearestWolf = findEntityInWorldRange(world, Wolf.class, x, y, z, 32);

	    // Only proceed if the mob is not aggressive
	    if (entity instanceof Mob _mb && _mb.m_5912_()) return;

	    // Check cooldown
	    if (ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown <= 0) {
	        // Rolls an integer from 1 to 23 inclusive. Only the daytime table has a case for every
	        // value; the wolf table handles 1 to 3 and the night table 1 to 17. Other rolls in
	        // those tables produce nothing but still reset the cooldown, e.g. a night roll of 20
	        // is silent and the cooldown becomes 3600 to 7000.
	        phrase_id = Mth.m_216271_(RandomSource.m_216327_(), 1, 23);

	        // --- WOLF DETECTED ---
	        if (nearestWolf != null) {
	            // A wolf in range picks this table over day and night, even when no player is
	            // found. In that case no message is sent, yet the cooldown is still reset. With 3
	            // of 23 rolls handled, a line is sent on about 13% of rolls.
	            if (phrase_id == 1) {
	                // Chat goes only to the nearest player and only from the server-side level; on
	                // the client this does nothing. The false argument sends it to the chat area
	                // rather than the action bar.
	                if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Smells like wet dog in here…"), false);
	            } else if (phrase_id == 2) {
	                if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Don’t come closer."), false);
	            } else if (phrase_id == 3) {
	                if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Ugh, mutt. Back off."), false);
	            }
	            // Reset is drawn inclusively from 2400 to 6000 and then lowered once more at the
	            // end of this same call. With 2400, this call leaves 2399, and the 2400th later
	            // call that reaches the countdown rolls again.
	            ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
	            // Every write to the counter in this method is paired with markSyncDirty on the
	            // same map variables object.
	            ThetaberModVariables.MapVariables.get(world).markSyncDirty();
	        } 
	        // --- NO WOLF ---
	        else if (nearestPlayer != null) {
	            // A world that is not a Level fails this test and falls through to the night
	            // table, as does a Level whose day check is false.
	            if (world instanceof Level _lvl ? _lvl.m_46461_() : false) {
	                // Daytime table: values 4, 13 and 16 play a sound instead of chatting, and
	                // each of the other values from 1 to 23 sends one fixed line.
	                if (phrase_id == 1) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Your house looked… less miserable from the outside."), false);
	                } else if (phrase_id == 2) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Crafting sticks again?"), false);
	                } else if (phrase_id == 3) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Creative mode? No? Stingy."), false);
	                } else if (phrase_id == 4) {
	                	// Sounds run on either side. The server call, given a null player,
	                	// excludes no listener and plays at the block containing (x, y, z), while
	                	// the client call plays only locally. The trailing false turns off
	                	// distance delay.
	                	if (world instanceof Level _level) {
	                		if (!_level.m_5776_()) {
	                			// The sound is looked up by id in the Forge sound registry on each
	                			// play, in the hostile category at volume 0.5.
	                			_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
	                					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming2")), SoundSource.HOSTILE, 0.5f, 1.0f);
	                		} else {
	                			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming2")), SoundSource.HOSTILE, 0.5f, 1.0f, false);
	                		}
	                	}
	                } else if (phrase_id == 5) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Mmm, coal… love that morning smell."), false);
	                } else if (phrase_id == 6) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f You were sleeping. I watched. For a while."), false);
	                } else if (phrase_id == 7) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Don’t turn away, I’m bored."), false);
	                } else if (phrase_id == 8) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f I missed you. A little."), false);
	                } else if (phrase_id == 9) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f You think I didn’t notice?"), false);
	                } else if (phrase_id == 10) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Ever think about… never mind."), false);
	                } else if (phrase_id == 11) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Someone with white eyes was near your house recently…"), false);
	                } else if (phrase_id == 12) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Was that you knocking last night?"), false);
	                } else if (phrase_id == 13) {
	                	if (world instanceof Level _level) {
	                		if (!_level.m_5776_()) {
	                			_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
	                					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming1")), SoundSource.HOSTILE, 0.5f, 1.0f);
	                		} else {
	                			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:humming1")), SoundSource.HOSTILE, 0.5f, 1.0f, false);
	                		}
	                	}
	                } else if (phrase_id == 14) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f I checked your chests. Too much junk."), false);
	                } else if (phrase_id == 15) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Want me to sing? Yeah, right."), false);
	                } else if (phrase_id == 16) {
	                	if (world instanceof Level _level) {
	                		if (!_level.m_5776_()) {
	                			// Purring uses pitch 0.9, a little lower than the humming cases'
	                			// 1.0.
	                			_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
	                					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring1")), SoundSource.HOSTILE, 0.5f, 0.9f);
	                		} else {
	                			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring1")), SoundSource.HOSTILE, 0.5f, 0.9f, false);
	                		}
	                	}
	                } else if (phrase_id == 17) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Sometimes I feel like you're just an NPC."), false);
	                } else if (phrase_id == 18) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f You're suspiciously quiet today."), false);
	                } else if (phrase_id == 19) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Ашту, ьфниу нщгэку тще ерфе ищкштпю"), false);
	                } else if (phrase_id == 20) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f You open your inventory way too often."), false);
	                } else if (phrase_id == 21) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Nice day today, isn't it?"), false);
	                } else if (phrase_id == 22) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f ...How's it going?"), false);
	                } else if (phrase_id == 23) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Have you tried talking to a cow?"), false);
	                }
	                // The daytime and wolf paths share the 2400 to 6000 range; only the night path
	                // uses a different one.
	                ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 2400, 6000);
	                ThetaberModVariables.MapVariables.get(world).markSyncDirty();
	            } 
	            // --- Night ---
	            else {
	                // Night table: values 1, 6, 7, 8 and 17 only play sounds, 12 sends a line and
	                // also plays a sound, the rest up to 16 chat, and 18 to 23 do nothing.
	                if (phrase_id == 1) {
	                	if (world instanceof Level _level) {
	                		if (!_level.m_5776_()) {
	                			// ambient.cave, and entity.creeper.primed further down, are ids
	                			// with no namespace, so ResourceLocation resolves them under the
	                			// default minecraft namespace.
	                			_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
	                					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.HOSTILE, 0.5f, 1.0f);
	                		} else {
	                			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ambient.cave")), SoundSource.HOSTILE, 0.5f, 1.0f, false);
	                		}
	                	}
	                } else if (phrase_id == 2) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f You breathe so loudly when you're scared."), false);
	                } else if (phrase_id == 3) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f I counted your steps today. Interesting number."), false);
	                } else if (phrase_id == 4) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f You're alone? Heh… I like that."), false);
	                } else if (phrase_id == 5) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Mmm…"), false);
	                } else if (phrase_id == 6) {
	                	if (world instanceof Level _level) {
	                		if (!_level.m_5776_()) {
	                			_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
	                					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring2")), SoundSource.HOSTILE, 0.5f, 0.9f);
	                		} else {
	                			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:purring2")), SoundSource.HOSTILE, 0.5f, 0.9f, false);
	                		}
	                	}
	                } else if (phrase_id == 7) {
	                	if (world instanceof Level _level) {
	                		if (!_level.m_5776_()) {
	                			_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
	                					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:behindyou")), SoundSource.HOSTILE, 0.5f, 1.0f);
	                		} else {
	                			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:behindyou")), SoundSource.HOSTILE, 0.5f, 1.0f, false);
	                		}
	                	}
	                } else if (phrase_id == 8) {
	                	if (world instanceof Level _level) {
	                		if (!_level.m_5776_()) {
	                			_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
	                					ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:areyoulost")), SoundSource.HOSTILE, 0.5f, 1.1f);
	                		} else {
	                			_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:areyoulost")), SoundSource.HOSTILE, 0.5f, 1.1f, false);
	                		}
	                	}
	                } else if (phrase_id == 9) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f You didn’t sleep at 3 AM. I… noticed."), false);
	                } else if (phrase_id == 10) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Don’t look behind you."), false);
	                } else if (phrase_id == 11) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f I’m here. Even if you don’t want me to be."), false);
	                } else if (phrase_id == 12) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Quiet. Hear that?"), false);
	                    // Both effects fire for this value: the chat line first, then the sound at
	                    // (x, y, z).
	                    if (world instanceof Level _level) {
	                    	if (!_level.m_5776_()) {
	                    		_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
	                    				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.HOSTILE, 0.5f, 1.0f);
	                    	} else {
	                    		_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.HOSTILE, 0.5f, 1.0f, false);
	                    	}
	                    }
	                } else if (phrase_id == 13) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f You smell especially delicious tonight…"), false);
	                } else if (phrase_id == 14) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f [message deleted]"), false);
	                } else if (phrase_id == 15) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f You almost deleted this world, didn't you?"), false);
	                } else if (phrase_id == 16) {
	                    if (nearestPlayer instanceof Player _plr && !_plr.m_9236_().m_5776_()) _plr.m_5661_(Component.m_237113_("§6<The Taber>§f Good night."), false);
	                } 
	                // This test stands outside the else-if chain above, but one value cannot match
	                // two cases, so the outcome matches a chained branch.
	                if (phrase_id == 17) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:transmitter")), SoundSource.HOSTILE, 0.5f, 1.0f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:transmitter")), SoundSource.HOSTILE, 0.5f, 1.0f, false);
							}
						}
	                }
	                // Night uses a longer range, 3600 to 7000, so night remarks tend to come
	                // further apart; the wolf table is not split by time and keeps 2400 to 6000.
	                ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown = Mth.m_216271_(RandomSource.m_216327_(), 3600, 7000);
	                ThetaberModVariables.MapVariables.get(world).markSyncDirty();
	            }
	        }
	    }

	    // Tick down taber_chat_cooldown by 1 while it is positive
	    if (ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown > 0) {
	        // Runs after any reset in this call, so a fresh value N is left at N - 1, and it never
	        // takes the counter below 0. Calls that returned at the null or aggression check skip
	        // it, so calls made for an aggressive mob do not advance the shared countdown.
	        ThetaberModVariables.MapVariables.get(world).taber_chat_cooldown--;
	        ThetaberModVariables.MapVariables.get(world).markSyncDirty();
	    }
	}

	/**
	 * Returns the entity of the given class closest to (x, y, z), or null when the box holds none.
	 * AABB.ofSize makes the box range blocks wide on each axis, centred on the point. Range 128
	 * therefore reaches 64 blocks each way, and a match at a corner can be about 111 blocks off.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		// The predicate accepts every entity of the class. Sorting by squared distance gives the
		// same order as true distance, and the stable sort keeps the level's returned order for
		// equal distances.
		return world.m_6443_(clazz, AABB.m_165882_(new Vec3(x, y, z), range, range, range), e -> true).stream()
				.sorted(Comparator.comparingDouble(e -> e.m_20275_(x, y, z)))
				.findFirst()
				.orElse(null);
	}

}
