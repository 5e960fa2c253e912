/*
 * Handles a sneaking right-click on an entity, with the clicker passed as sourceentity. If the
 * clicker holds one of two accepted items, one of that item is taken from a player's inventory and
 * the clicked entity gets a short effect. A cat sound then plays and one of four random chat lines
 * is sent to the clicker, and each item has its own sound and lines. The method returns SUCCESS
 * after either branch and PASS otherwise, including when entity is null.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.init.ThetaberModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WhenRightClickedOnEntityProcedure {
	/**
	 * x, y and z only set where the sound plays; the particles use the clicked entity's own
	 * position instead.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null)
			return InteractionResult.PASS;
		Entity nearestPlayer = null;
		// Holds the random pick; it stays 0 until a branch rolls it.
		double Id_chaat = 0;
		// The reacting player is the one who clicked.
		nearestPlayer = sourceentity;
		// With no player passed the empty stack's item never matches, so the sneak check is never
		// reached with null. Both a held item and sneaking are required.
		if (((nearestPlayer instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.A_PIECE_OF_CAT_HAIR.get()) && nearestPlayer.m_6144_()) {
			// Only players have an inventory to take from, but any other living clicker still
			// triggers the effect, sound and roll.
			if (nearestPlayer instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack((ItemLike) ThetaberModItems.A_PIECE_OF_CAT_HAIR.get());
				// The predicate compares the item alone, so a single unit is removed from the
				// inventory whatever other data the matching stack carries.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Applied only when the entity's level is not client-side. 60 ticks is three seconds,
			// and amplifier 5 means effect level 6.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 5, (true), (true)));
			if (world instanceof Level _level) {
				// On the server the sound is sent with no excluded player, so everyone nearby
				// hears it. On the client it is only played locally, so the sound is heard
				// whichever side runs this.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// Both bounds are inclusive, so the roll is 1, 2, 3 or 4 and exactly one chat branch
			// below runs.
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if ((Id_chaat) == 1) {
				// Messages are sent only when the player's level is not client-side, so a
				// client-side call shows no line.
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f ...сойдёт."), false);
			} else if ((Id_chaat) == 2) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Не думай, что мы теперь друганы."), false);
			} else if ((Id_chaat) == 3) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f ...спасибо. Хотя бы так."), false);
			} else if ((Id_chaat) == 4) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Думаешь, что я ее ем? Смешно."), false);
			}
			// SUCCESS marks the click as handled once the item branch has run.
			return InteractionResult.SUCCESS;
		} else if (((nearestPlayer instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42530_) && nearestPlayer.m_6144_()) {
			if (nearestPlayer instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.f_42530_);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 5, (true), (true)));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if ((Id_chaat) == 1) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Другое дело."), false);
			} else if ((Id_chaat) == 2) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Наконец-то что-то стоящее."), false);
			} else if ((Id_chaat) == 3) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Мог бы и раньше додуматься."), false);
			} else if ((Id_chaat) == 4) {
				if (nearestPlayer instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("\u00A76<The Taber>\u00A7f Как мило с твоей стороны, " + nearestPlayer.m_5446_().getString() + "."), false);
				// Runs only on a server level. It sends 5 particles spread up to 3 blocks on each
				// axis around the clicked entity, at speed 1.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 1);
			}
			return InteractionResult.SUCCESS;
		}
		// Reached when neither item is held while sneaking, so the click is left unhandled.
		return InteractionResult.PASS;
	}
}
