/*
 * Declares the mod's sound events under the "thetaber" namespace through one Forge
 * DeferredRegister, one field per sound. Each register call only stores a supplier that builds the
 * event from its ResourceLocation with m_262824_. The suppliers run when REGISTRY's registration
 * event fires, and each RegistryObject field stays unresolved until then, so calling get() on one
 * earlier fails. Other code reaches a sound either through its field or by its full id string, as
 * TheTaberEntity does for the death sound.
 */
package net.mcreator.thetaber.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Sound events for the "thetaber" namespace. Every registry name equals the path of its
 * ResourceLocation, so the event id reads "thetaber:<name>".
 */
public class ThetaberModSounds {
	/**
	 * A name registered twice makes DeferredRegister throw, so every new entry needs a fresh name.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "thetaber");
	/**
	 * Keep the name and the path identical when adding or renaming. Code that fetches a sound by
	 * string, such as TheTaberEntity with "thetaber:sound_died", depends on that match.
	 */
	public static final RegistryObject<SoundEvent> MEME_SOUND_SPAWN_1 = REGISTRY.register("meme_sound_spawn_1", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "meme_sound_spawn_1")));
	/**
	 * The spawn entries are not in numeric order (scary 2 comes before scary 1, and meme 3 comes
	 * later). Each one is keyed by its own name, so declaration order does not have to follow the
	 * numbers.
	 */
	public static final RegistryObject<SoundEvent> SCARY_SOUND_SPAWN_2 = REGISTRY.register("scary_sound_spawn_2", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "scary_sound_spawn_2")));
	public static final RegistryObject<SoundEvent> SCARY_SOUND_SPAWN_1 = REGISTRY.register("scary_sound_spawn_1", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "scary_sound_spawn_1")));
	public static final RegistryObject<SoundEvent> MEME_SOUND_SPAWN_2 = REGISTRY.register("meme_sound_spawn_2", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "meme_sound_spawn_2")));
	/**
	 * TheTaberEntity's hurt sound fetches the vanilla "entity.generic.hurt" event, not this one.
	 * Changing or removing this entry therefore does not change what that entity plays when hurt.
	 */
	public static final RegistryObject<SoundEvent> HURT_SOUND_1 = REGISTRY.register("hurt_sound_1", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "hurt_sound_1")));
	/**
	 * Looked up by its string id in TheTaberEntity instead of through this field; a rename here
	 * must be mirrored there.
	 */
	public static final RegistryObject<SoundEvent> SOUND_DIED = REGISTRY.register("sound_died", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "sound_died")));
	public static final RegistryObject<SoundEvent> LAUGH_AT_YOU = REGISTRY.register("laugh_at_you", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "laugh_at_you")));
	public static final RegistryObject<SoundEvent> MEME_SOUND_SPAWN_3 = REGISTRY.register("meme_sound_spawn_3", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "meme_sound_spawn_3")));
	public static final RegistryObject<SoundEvent> GOOD_MORNING = REGISTRY.register("good_morning", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "good_morning")));
	/**
	 * The paths must stay lowercase letters, digits, underscores, dots or dashes, because
	 * ResourceLocation rejects other characters. So "humming1" is valid, but "Humming1" would
	 * throw when the supplier builds the event.
	 */
	public static final RegistryObject<SoundEvent> HUMMING1 = REGISTRY.register("humming1", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "humming1")));
	public static final RegistryObject<SoundEvent> HUMMING2 = REGISTRY.register("humming2", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "humming2")));
	public static final RegistryObject<SoundEvent> PURRING1 = REGISTRY.register("purring1", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "purring1")));
	public static final RegistryObject<SoundEvent> PURRING2 = REGISTRY.register("purring2", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "purring2")));
	public static final RegistryObject<SoundEvent> DARK_NIGHT = REGISTRY.register("dark_night", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "dark_night")));
	public static final RegistryObject<SoundEvent> IS_ENRAGED = REGISTRY.register("is_enraged", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "is_enraged")));
	public static final RegistryObject<SoundEvent> NOTIFICATION = REGISTRY.register("notification", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "notification")));
	public static final RegistryObject<SoundEvent> FAIL = REGISTRY.register("fail", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "fail")));
	public static final RegistryObject<SoundEvent> INCREASING = REGISTRY.register("increasing", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "increasing")));
	public static final RegistryObject<SoundEvent> SHARPLY = REGISTRY.register("sharply", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "sharply")));
	/**
	 * These names have no underscores, so the full id is exactly "thetaber:areyoulost". A string
	 * lookup spelled "are_you_lost" would not find this event.
	 */
	public static final RegistryObject<SoundEvent> AREYOULOST = REGISTRY.register("areyoulost", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "areyoulost")));
	public static final RegistryObject<SoundEvent> BEHINDYOU = REGISTRY.register("behindyou", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "behindyou")));
	public static final RegistryObject<SoundEvent> TRANSMITTER = REGISTRY.register("transmitter", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "transmitter")));
	public static final RegistryObject<SoundEvent> BOO = REGISTRY.register("boo", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "boo")));
	public static final RegistryObject<SoundEvent> SCARY_FELL = REGISTRY.register("scary_fell", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "scary_fell")));
	public static final RegistryObject<SoundEvent> CHILL_SCARY = REGISTRY.register("chill_scary", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "chill_scary")));
	public static final RegistryObject<SoundEvent> TERRIBLY = REGISTRY.register("terribly", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "terribly")));
	/**
	 * Each field initializer calls register when the class is initialized. A new sound therefore
	 * only needs another field in this same form, with a fresh name that equals its path.
	 */
	public static final RegistryObject<SoundEvent> NORM_SCARY = REGISTRY.register("norm_scary", () -> SoundEvent.m_262824_(new ResourceLocation("thetaber", "norm_scary")));
}
