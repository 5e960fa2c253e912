/*
 * Keeps the Taber's world-wide state in one SavedData object, with counters and timers as doubles
 * and flags as booleans. On the server, get loads or creates it in the overworld's data storage
 * under DATA_NAME, so levels in every dimension share one instance; anywhere else get returns the
 * static clientSide copy. read and the save method map each field to a tag key of the same name.
 * markSyncDirty both flags the data for saving and copies it into clientSide.
 */
package net.mcreator.thetaber.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;

public class ThetaberModVariables {
	/**
	 * World-wide variables, kept with the overworld's saved data on the server; a client level
	 * reads its own copy.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Renaming this makes existing worlds start from the defaults, because the old data is no
		 * longer found.
		 */
		public static final String DATA_NAME = "thetaber_mapvars";
		/**
		 * Each field starts at 0 or false, which is also what read gives for a key absent from the
		 * tag.
		 */
		public double taber_chat_cooldown = 0;
		public double taber_respect = 0;
		public double taber_scare_timer = 0;
		public double taber_attack_cooldown = 0;
		public double taber_is_waiting = 0;
		public double rainTimer = 0;
		public double teleportCooldown = 0;
		public double nightScareTimer = 0;
		public double draznilkaTimer = 0;
		public double giftTimer = 0;
		public double giftID = 0;
		public double pickup_cooldown = 0;
		/**
		 * The chat handlers set the home point from the player's position, as ChatTest checks.
		 */
		public double homeX = 0;
		public double homeY = 0;
		public double homeZ = 0;
		public boolean taber_hurt_cooldown = false;
		public boolean taber_sound_cooldown = false;
		public boolean taber_follow_mode = false;
		public boolean quest_got_iron = false;
		public boolean quest_all_ingredients = false;
		public boolean quest_night_1 = false;
		public boolean quest_night_3 = false;
		public boolean quest_night_4 = false;
		public boolean quest_complete = false;
		public boolean taber_quest_lock = false;

		/**
		 * Serves as the loader in get: it fills a fresh object from the saved tag.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each key here must match the one the save method writes, or that field comes back as 0
		 * or false.
		 */
		public void read(CompoundTag nbt) {
			taber_chat_cooldown = nbt.m_128459_("taber_chat_cooldown");
			taber_respect = nbt.m_128459_("taber_respect");
			taber_scare_timer = nbt.m_128459_("taber_scare_timer");
			taber_attack_cooldown = nbt.m_128459_("taber_attack_cooldown");
			taber_is_waiting = nbt.m_128459_("taber_is_waiting");
			rainTimer = nbt.m_128459_("rainTimer");
			teleportCooldown = nbt.m_128459_("teleportCooldown");
			nightScareTimer = nbt.m_128459_("nightScareTimer");
			draznilkaTimer = nbt.m_128459_("draznilkaTimer");
			giftTimer = nbt.m_128459_("giftTimer");
			giftID = nbt.m_128459_("giftID");
			pickup_cooldown = nbt.m_128459_("pickup_cooldown");
			homeX = nbt.m_128459_("homeX");
			homeY = nbt.m_128459_("homeY");
			homeZ = nbt.m_128459_("homeZ");
			taber_hurt_cooldown = nbt.m_128471_("taber_hurt_cooldown");
			taber_sound_cooldown = nbt.m_128471_("taber_sound_cooldown");
			taber_follow_mode = nbt.m_128471_("taber_follow_mode");
			quest_got_iron = nbt.m_128471_("quest_got_iron");
			quest_all_ingredients = nbt.m_128471_("quest_all_ingredients");
			quest_night_1 = nbt.m_128471_("quest_night_1");
			quest_night_3 = nbt.m_128471_("quest_night_3");
			quest_night_4 = nbt.m_128471_("quest_night_4");
			quest_complete = nbt.m_128471_("quest_complete");
			taber_quest_lock = nbt.m_128471_("taber_quest_lock");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("taber_chat_cooldown", taber_chat_cooldown);
			nbt.m_128347_("taber_respect", taber_respect);
			nbt.m_128347_("taber_scare_timer", taber_scare_timer);
			nbt.m_128347_("taber_attack_cooldown", taber_attack_cooldown);
			nbt.m_128347_("taber_is_waiting", taber_is_waiting);
			nbt.m_128347_("rainTimer", rainTimer);
			nbt.m_128347_("teleportCooldown", teleportCooldown);
			nbt.m_128347_("nightScareTimer", nightScareTimer);
			nbt.m_128347_("draznilkaTimer", draznilkaTimer);
			nbt.m_128347_("giftTimer", giftTimer);
			nbt.m_128347_("giftID", giftID);
			nbt.m_128347_("pickup_cooldown", pickup_cooldown);
			nbt.m_128347_("homeX", homeX);
			nbt.m_128347_("homeY", homeY);
			nbt.m_128347_("homeZ", homeZ);
			nbt.m_128379_("taber_hurt_cooldown", taber_hurt_cooldown);
			nbt.m_128379_("taber_sound_cooldown", taber_sound_cooldown);
			nbt.m_128379_("taber_follow_mode", taber_follow_mode);
			nbt.m_128379_("quest_got_iron", quest_got_iron);
			nbt.m_128379_("quest_all_ingredients", quest_all_ingredients);
			nbt.m_128379_("quest_night_1", quest_night_1);
			nbt.m_128379_("quest_night_3", quest_night_3);
			nbt.m_128379_("quest_night_4", quest_night_4);
			nbt.m_128379_("quest_complete", quest_complete);
			nbt.m_128379_("taber_quest_lock", taber_quest_lock);
			return nbt;
		}

		/**
		 * Marks the data to be saved with the world and hands a copy to the clients (here, in
		 * the same process, the clients' copy).
		 */
		public void markSyncDirty() {
			// The data storage saves only objects marked dirty, so a direct write to a field
			// persists once this or another dirty mark follows.
			this.m_77762_();
			// The copy passes through a fresh tag, writing every field and then reading it back;
			// called on clientSide itself, there is nothing to copy.
			if (this != clientSide)
				clientSide.read(this.m_7176_(new CompoundTag()));
		}

		/**
		 * One static instance per process, shared by every call that has no server level.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// This is always the overworld's storage, so the value is the same in whatever
				// dimension the caller is. The first call creates it with defaults if none is
				// saved.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}
}
