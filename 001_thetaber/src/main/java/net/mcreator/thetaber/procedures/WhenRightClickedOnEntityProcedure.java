/*
 * Handles a right-click on the entity as a feeding. If the clicker's main-hand item from m_21205_
 * is A_PIECE_OF_CAT_HAIR or Items.f_42530_, and its m_6144_ returns true, the code does four
 * things. It takes one matching item from a player's inventory, gives the clicked entity a
 * MobEffects.f_19605_ effect, plays a cat sound and sends a random line. The first item that
 * matches returns SUCCESS; every other case returns PASS.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.init.ThetaberModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a right-click on the entity. The player holding the item is the one who clicked,
 * passed in.
 */
public class WhenRightClickedOnEntityProcedure {
	/**
	 * entity is the clicked entity, which receives the effect and the particles. sourceentity is
	 * the clicker, whose hand, inventory and chat are used. x, y and z place the sound.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null)
			return InteractionResult.PASS;
		Entity Target = null;
		double Id_chaat = 0;
		Target = sourceentity;
		// With no player passed, Target is null and the empty-stack fallback is compared instead.
		// m_6144_ is only reached when the item test passes.
		if ((Target instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.A_PIECE_OF_CAT_HAIR.get()
				&& Target.m_6144_()) {
			// A clicker that is not a player can still pass the item test, but it keeps its item,
			// because only a Player inventory is searched.
			if (Target instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack((ThetaberModItems.A_PIECE_OF_CAT_HAIR.get()));
				// The predicate compares item types only, so one item is taken from any stack of
				// cat hair.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) 60, (int) 5, (true), (true)));
			if (world instanceof Level _level) {
				// The same sound plays whatever m_5776_ returns: through m_5594_ with a null
				// player when it returns false, and through m_7785_ when it returns true.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")),
							SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// Bounds 1 and 4 feed four lines here; a value outside 1 to 4 sends nothing, but the
			// click still returns SUCCESS.
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (Target instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f …it’ll do."), false);
			} else if (Id_chaat == 2) {
				if (Target instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Don’t think we’re friends now."), false);
			} else if (Id_chaat == 3) {
				if (Target instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f …thanks. I guess."), false);
			} else if (Id_chaat == 4) {
				if (Target instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f You think I eat that? Funny."), false);
			}
			return InteractionResult.SUCCESS;
		} else if ((Target instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42530_ && Target.m_6144_()) {
			if (Target instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(Items.f_42530_);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) 60, (int) 5, (true), (true)));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")),
							SoundSource.HOSTILE, 1, 1, false);
				}
			}
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (Target instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Now that’s better."), false);
			} else if (Id_chaat == 2) {
				if (Target instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Finally something decent."), false);
			} else if (Id_chaat == 3) {
				if (Target instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Took you long enough."), false);
			} else if (Id_chaat == 4) {
				if (Target instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f How sweet of you, " + Target.m_5446_().getString() + "."), false);
				// Only this fourth line adds particles. It sends ParticleTypes.f_123750_ at the
				// clicked entity's position with the arguments 5, 3, 3, 3 and 1, and only when
				// world is a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123750_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 5, 3, 3, 3, 1);
			}
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}
}
