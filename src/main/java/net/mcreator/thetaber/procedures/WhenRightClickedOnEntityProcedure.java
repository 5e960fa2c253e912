/*
 * Reacts to a click by one entity on another, choosing one of nine item groups by the item that
 * the clicking entity holds and running that group's response. A group may take one matching item
 * from a player's inventory, put a MobEffectInstance on the clicked entity or on the clicker, play
 * a sound or spawn a particle, and send one of four chat lines picked by a random roll. Every
 * matched group then changes the shared taber_respect value in ThetaberModVariables.MapVariables,
 * looked up by world, and marks it with markSyncDirty. Groups that remove an item return CONSUME,
 * groups that leave the item return SUCCESS, and a null entity or an unmatched item returns PASS.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.init.ThetaberModItems;
import net.mcreator.thetaber.network.ThetaberModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Handles a right-click on the entity. The reaction is chosen by what the clicking player holds.
 * Branches are tested in order and the first match returns, so an item listed in two branches
 * only ever gets the earlier reaction.
 */
public class WhenRightClickedOnEntityProcedure {
	/**
	 * entity is the clicked entity and sourceentity the clicker. The x, y and z parameters are
	 * used only to place sounds, while particles are placed at the clicked entity's own
	 * coordinates. The returned InteractionResult reports how the click was handled.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// Returning here means that no later branch sees a null, so the particle calls that read
		// entity's coordinates directly never get a null entity.
		if (entity == null || sourceentity == null)
			return InteractionResult.PASS;
		// Holds the message roll. It is a double, but the only values compared are the whole
		// numbers 1 to 4, which a double holds exactly, so the == tests below match reliably. Each
		// branch assigns it before reading it.
		double Id_chaat = 0;
		// The reaction depends on the item held by the player who clicked
		// The held stack is read again for each test. Nothing changes it between tests, so every
		// test in one call sees the same item.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.A_PIECE_OF_CAT_HAIR.get())
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42529_)) {
			// Only a Player loses an item. A LivingEntity clicker that is not a Player still
			// passes the item test above, still changes taber_respect and still applies this
			// branch's effect to entity, but nothing is removed from it and no chat line is sent.
			if (sourceentity instanceof Player _player) {
				// The held stack is kept in a local because the lambda below may only capture an
				// effectively final variable.
				ItemStack _stktoremove = (sourceentity instanceof LivingEntity _roLivEnt ? _roLivEnt.m_21205_() : ItemStack.f_41583_);
				// The predicate compares by m_41720_() alone, so any inventory stack with that
				// same value matches, not only the held one. The count argument 1 limits how much
				// this call takes, and the third argument comes from the player's f_36095_ menu.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The effect goes on the clicked entity only when it is a LivingEntity whose level's
			// m_5776_() is false. In the constructor, 60 is the duration in ticks (three seconds
			// at 20 ticks a second), 5 is the amplifier, and the two true flags are the ambient
			// and visible flags.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 5, true, true));
			// Sound needs a Level, so a LevelAccessor that is not one plays nothing here, while
			// the effect, the chat line and the respect change still run.
			if (world instanceof Level _level) {
				// m_5594_ with a null first argument runs when m_5776_() is false, and m_7785_ at
				// the raw x, y and z runs otherwise, so each call of this method goes through only
				// one of the two.
				if (!_level.m_5776_()) {
					// BlockPos.m_274561_ turns the double coordinates into a block position. The
					// ResourceLocation has no namespace, so it is looked up in SOUND_EVENTS under
					// the default minecraft namespace. Every sound in this method uses HOSTILE,
					// volume 1 and pitch 1.
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// A new RandomSource from m_216327_ is made for this draw. The bounds 1 and 4 match
			// the four tests below, so each roll value selects one chat line.
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			// The tests form one if-else chain, so at most one line is sent per click.
			if (Id_chaat == 1) {
				// A line is sent only to a Player whose level's m_5776_() is false. Every line in
				// this method passes false as the second argument to m_5661_.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f ...\u0441\u043E\u0439\u0434\u0451\u0442.")), false);
			} else if (Id_chaat == 2) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u041D\u0435 \u0434\u0443\u043C\u0430\u0439, \u0447\u0442\u043E \u043C\u044B \u0442\u0435\u043F\u0435\u0440\u044C \u0434\u0440\u0443\u0433\u0430\u043D\u044B.")), false);
			} else if (Id_chaat == 3) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f ...\u0441\u043F\u0430\u0441\u0438\u0431\u043E. \u0425\u043E\u0442\u044F \u0431\u044B \u0442\u0430\u043A.")), false);
			} else if (Id_chaat == 4) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0414\u0443\u043C\u0430\u0435\u0448\u044C, \u0447\u0442\u043E \u044F \u0435\u0435 \u0435\u043C? \u0421\u043C\u0435\u0448\u043D\u043E.")), false);
			}
			// taber_respect is read and written through separate MapVariables.get(world) calls,
			// making this a plain read-modify-write. The change is drawn with bounds -1 and 3, so
			// the gift can also lower respect: a stored 10 becomes 9 on a draw of -1 and 13 on a
			// draw of 3.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + Mth.m_216271_(RandomSource.m_216327_(), -1, 3);
			// Every branch that writes taber_respect calls markSyncDirty right after the write and
			// before returning.
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			// CONSUME is returned by the five groups that remove an item (this one and the second,
			// third, fifth and sixth). The groups that leave the item return SUCCESS.
			return InteractionResult.CONSUME;
		}
		// The second item group has the same shape as the first, but with a different sound, a
		// stronger effect and a fixed respect gain.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42530_)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42527_)) {
			if (sourceentity instanceof Player _player) {
				ItemStack _stktoremove = (sourceentity instanceof LivingEntity _roLivEnt ? _roLivEnt.m_21205_() : ItemStack.f_41583_);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// 70 ticks is three and a half seconds. Amplifier 7 is higher than the first group's
			// 5.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 70, 7, true, true));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0414\u0440\u0443\u0433\u043E\u0435 \u0434\u0435\u043B\u043E.")), false);
			} else if (Id_chaat == 2) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u041D\u0430\u043A\u043E\u043D\u0435\u0446-\u0442\u043E \u0447\u0442\u043E-\u0442\u043E \u0441\u0442\u043E\u044F\u0449\u0435\u0435.")), false);
			} else if (Id_chaat == 3) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u041C\u043E\u0433 \u0431\u044B \u0438 \u0440\u0430\u043D\u044C\u0448\u0435 \u0434\u043E\u0434\u0443\u043C\u0430\u0442\u044C\u0441\u044F.")), false);
			} else if (Id_chaat == 4) {
				// Roll 4 is the only line in this group that includes the clicker's name from
				// m_5446_().getString(), and the only roll that also spawns a particle.
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_((("\u00A76<The Taber>\u00A7f \u041A\u0430\u043A \u043C\u0438\u043B\u043E \u0441 \u0442\u0432\u043E\u0435\u0439 \u0441\u0442\u043E\u0440\u043E\u043D\u044B, " + sourceentity.m_5446_().getString()) + ".")), false);
				// This particle call sits outside the Player check, so it runs on roll 4 even when
				// no line is sent. world.m_7106_ has no m_5776_() guard, so it runs on either
				// side.
				world.m_7106_(ParticleTypes.f_123750_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 1, 0);
			}
			// This is a fixed gain with no random draw: a stored 10 becomes 15.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + 5;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			return InteractionResult.CONSUME;
		}
		// The four mod items in this test are all handled the same way: one is removed, and the
		// same sound, effect, messages and respect loss follow.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.TABER_FIND_GOOD_3.get())
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.TABER_FIND_GOOD_2.get())
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.TABER_FIND_BAD_2.get())
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.TABER_FIND_BAD_3.get())) {
			// The item is removed here as in the giving groups, even though this group lowers
			// respect afterwards.
			if (sourceentity instanceof Player _player) {
				ItemStack _stktoremove = (sourceentity instanceof LivingEntity _roLivEnt ? _roLivEnt.m_21205_() : ItemStack.f_41583_);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The sound comes before the effect here, the reverse of the first two groups. The two
			// steps do not depend on each other.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hiss")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hiss")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// 90 ticks is four and a half seconds at 20 ticks a second, with amplifier 5.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 90, 5, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f \u041d\u0435 \u0432\u043a\u0443\u0441\u043d\u043e?")), false);
			} else if (Id_chaat == 2) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f \u041b\u0430\u0434\u043d\u043e, \u0441\u0430\u043c \u0441\u044a\u0435\u043c.")), false);
			} else if (Id_chaat == 3) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f \u042d\u0442\u043e \u0431\u044b\u043b \u0436\u0435\u0441\u0442 \u0434\u043e\u0431\u0440\u043e\u0439 \u0432\u043e\u043b\u0438, \u043c\u0435\u0436\u0434\u0443 \u043f\u0440\u043e\u0447\u0438\u043c.")), false);
			} else if (Id_chaat == 4) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0422\u044b \u043c\u043e\u0433 \u0445\u043e\u0442\u044f \u0431\u044b \u043f\u0440\u0438\u0442\u0432\u043e\u0440\u0438\u0442\u044c\u0441\u044f, \u0447\u0442\u043e \u0440\u0430\u0434.")), false);
			}
			// This is a fixed loss of 5. Nothing clamps the value, so a stored 3 becomes -2.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect - 5;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			return InteractionResult.CONSUME;
		}
		// Refusal branch: nothing is removed from the player. The effect goes on sourceentity, the
		// player, rather than on the clicked entity.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42000_)) {
			// The particle is spawned first, at the clicked entity and with no side check. This
			// group removes nothing.
			world.m_7106_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 1, 0);
			// This effect uses f_19597_, not the f_19605_ given to the clicked entity elsewhere,
			// for 60 ticks at amplifier 2.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00a76<The Taber>\u00a7f \u0422\u044b \u0443\u0433\u0430\u0440\u0430\u0435\u0448\u044c \u043d\u0430\u0434\u043e \u043c\u043d\u043e\u0439.")), false);
			} else if (Id_chaat == 2) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u042D\u0442\u043E\u2026 \u043F\u0430\u043B\u043A\u0430. \u0412\u0435\u043B\u0438\u043A\u043E\u043B\u0435\u043F\u043D\u043E.")), false);
			} else if (Id_chaat == 3) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0422\u044B \u0441\u0435\u0440\u044C\u0451\u0437\u043D\u043E? \u042D\u0442\u043E \u0442\u0432\u043E\u0439 \u043F\u043E\u0434\u0430\u0440\u043E\u043A?")), false);
			} else if (Id_chaat == 4) {
				// The player's display name is read here only after the Player check, so a null
				// sourceentity never reaches m_5446_().
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((("\u00A76<The Taber>\u00A7f \u0414\u043E\u0433\u0430\u0434\u044B\u0432\u0430\u0435\u0448\u044C\u0441\u044F, \u0433\u0434\u0435 \u043E\u043D\u0430 \u043C\u043E\u0436\u0435\u0442 \u043E\u043A\u0430\u0437\u0430\u0442\u044C\u0441\u044F, "
							+ sourceentity.m_5446_().getString()) + "?")), false);
			}
			// A loss of 2, for example 10 to 8, returned with SUCCESS like the other groups that
			// leave the item with the player.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect - 2;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			return InteractionResult.SUCCESS;
		}
		// Three Blocks fields are matched through m_5456_(), each compared by == with the held
		// stack's m_41720_().
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50112_.m_5456_())
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50121_.m_5456_())
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50120_.m_5456_())) {
			if (sourceentity instanceof Player _player) {
				ItemStack _stktoremove = (sourceentity instanceof LivingEntity _roLivEnt ? _roLivEnt.m_21205_() : ItemStack.f_41583_);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Amplifier 8 for 90 ticks is the strongest effect put on the clicked entity anywhere
			// in this method.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 90, 8, true, true));
			// Unlike the second group, this group spawns the particle on every click, not only on
			// one roll, and again with no side check.
			world.m_7106_(ParticleTypes.f_123750_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 1, 0);
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0422\u044B \u043A\u043E \u043C\u043D\u0435 \u043F\u043E\u0434\u043A\u0430\u0442\u044B\u0432\u0430\u0435\u0448\u044C? \u041D\u0435\u0442, \u0441\u043F\u0430\u0441\u0438\u0431\u043E.")), false);
			} else if (Id_chaat == 2) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u2026\u042F \u043F\u043E\u043B\u044C\u0449\u0451\u043D. \u041D\u0435\u043C\u043D\u043E\u0433\u043E.")), false);
			} else if (Id_chaat == 3) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u042D\u0442\u043E \u043C\u0438\u043B\u043E...")), false);
			} else if (Id_chaat == 4) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0415\u0441\u043B\u0438 \u044D\u0442\u043E \u043F\u043E\u043F\u044B\u0442\u043A\u0430 \u043F\u043E\u0434\u043A\u0443\u043F\u0430 - \u043E\u043D\u0430 \u0440\u0430\u0431\u043E\u0442\u0430\u0435\u0442.")), false);
			}
			// The bounds are -2 and 5: a stored 10 becomes 8 on a draw of -2 and 15 on a draw of
			// 5.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + Mth.m_216271_(RandomSource.m_216327_(), -2, 5);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			return InteractionResult.CONSUME;
		}
		// The five vanilla items in this test share one response: one matching item is removed and
		// the same effect and messages follow.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42659_)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42582_)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42580_)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42486_)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42698_)) {
			if (sourceentity instanceof Player _player) {
				ItemStack _stktoremove = (sourceentity instanceof LivingEntity _roLivEnt ? _roLivEnt.m_21205_() : ItemStack.f_41583_);
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// Amplifier 3 for 90 ticks is the weakest effect put on the clicked entity. This group
			// plays no sound and spawns no particle.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 90, 3, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u041D\u0435 \u0440\u044B\u0431\u0430? \u042D\u0445, \u043B\u0430\u0434\u043D\u043E.")), false);
			} else if (Id_chaat == 2) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u041C\u044F\u0441\u043E? \u0421\u043F\u0430\u0441\u0438\u0431\u043E.")), false);
			} else if (Id_chaat == 3) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0422\u044B \u0441\u0442\u0430\u0440\u0430\u0435\u0448\u044C\u0441\u044F. \u042F \u0432\u0438\u0436\u0443.")), false);
			} else if (Id_chaat == 4) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u042F \u0445\u043E\u0442\u0435\u043B \u0440\u044B\u0431\u0443 :(")), false);
			}
			// This is the only random respect change with a lower bound of 0: a draw of 0 leaves a
			// stored 10 unchanged, and a draw of 4 makes it 14.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect + Mth.m_216271_(RandomSource.m_216327_(), 0, 4);
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			return InteractionResult.CONSUME;
		}
		// The four items in this test are refused in the same pattern as the fourth group: a
		// particle at the clicked entity, f_19597_ on the clicker, and no removal.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42500_)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42583_)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_)
				|| ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42401_)) {
			// This group uses particle type f_123792_ rather than the f_123756_ of the earlier
			// refusal group.
			world.m_7106_(ParticleTypes.f_123792_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 1, 0);
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u042F \u0442\u0430\u043A\u043E\u0435 \u043D\u0435 \u043A\u043E\u043B\u043B\u0435\u043A\u0446\u0438\u043E\u043D\u0438\u0440\u0443\u044E.")), false);
			} else if (Id_chaat == 2) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0422\u044B \u0440\u0435\u0448\u0438\u043B \u043F\u0440\u043E\u0432\u0435\u0440\u0438\u0442\u044C \u043C\u043E\u0439 \u043F\u043E\u0440\u043E\u0433 \u0442\u0435\u0440\u043F\u0435\u043D\u0438\u044F?")), false);
			} else if (Id_chaat == 3) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0422\u044B\u2026 \u043D\u0430\u0448\u0451\u043B \u044D\u0442\u043E \u0438 \u0440\u0435\u0448\u0438\u043B, \u0447\u0442\u043E \u043C\u043D\u0435 \u043F\u043E\u043D\u0440\u0430\u0432\u0438\u0442\u0441\u044F?")), false);
			} else if (Id_chaat == 4) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u041E\u0441\u0442\u0430\u0432\u044C \u0441\u0435\u0431\u0435 \u0432 \u043A\u0430\u0447\u0435\u0441\u0442\u0432\u0435 \u0442\u0440\u043E\u0444\u0435\u044F.")), false);
			}
			// A loss of 1, the smallest fixed change in the method: 10 becomes 9.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect - 1;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			return InteractionResult.SUCCESS;
		}
		// A single-item refusal with no particle and no sound, only f_19597_ at amplifier 3 on the
		// clicker.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42406_)) {
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0422\u044B \u043C\u0435\u043D\u044F \u0441 \u043A\u0435\u043C-\u0442\u043E \u043F\u0443\u0442\u0430\u0435\u0448\u044C.")), false);
			} else if (Id_chaat == 2) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0427\u0442\u043E \u0434\u0430\u043B\u044C\u0448\u0435, \u0442\u043E\u043F\u043E\u0440 \u043C\u043D\u0435 \u0434\u0430\u0448\u044C?")), false);
			} else if (Id_chaat == 3) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(("\u00A76<The Taber>\u00A7f \u041E\u0441\u0442\u0430\u0432\u044C \u0441\u0435\u0431\u0435. \u0422\u0435\u0431\u0435 \u0438 \u0442\u0430\u043A \u0436\u0440\u0430\u0442\u044C \u043D\u0435\u0447\u0435\u0433\u043E.")), false);
			} else if (Id_chaat == 4) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u041D\u0435 \u043D\u0443\u0436\u043D\u044B \u043C\u043D\u0435 \u0442\u0432\u043E\u0438 \u043A\u0440\u043E\u0448\u043A\u0438. \u041F\u0440\u0438\u043D\u0435\u0441\u0438 \u043B\u043E\u0441\u043E\u0441\u044F.")), false);
			}
			// A loss of 3, for example 2 becomes -1.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect - 3;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			return InteractionResult.SUCCESS;
		}
		// This is the last item test. Amplifier 4 is the strongest f_19597_ put on the clicker.
		if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42053_)) {
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_(("\u00A76<The Taber>\u00A7f \u0418 \u0447\u0442\u043E \u0442\u044B \u0445\u043E\u0447\u0435\u0448\u044C, \u0447\u0442\u043E\u0431\u044B \u044F \u0441\u0434\u0435\u043B\u0430\u043B - \u0434\u0435\u0440\u0436\u0430\u043B \u0435\u0433\u043E \u0438 \u043C\u0438\u0433\u0430\u043B?")), false);
			} else if (Id_chaat == 2) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0418\u0434\u0438 \u0441\u0432\u043E\u0439 \u0434\u043E\u043C \u0436\u0433\u0438. \u041C\u0435\u043D\u044F \u0432 \u044D\u0442\u043E \u043D\u0435 \u0432\u0442\u044F\u0433\u0438\u0432\u0430\u0439.")), false);
			} else if (Id_chaat == 3) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(
							("\u00A76<The Taber>\u00A7f \u0425\u0430-\u0445\u0430, \u043E\u0447\u0435\u043D\u044C \u0441\u043C\u0435\u0448\u043D\u043E. \u041F\u043E\u043B\u043D\u044B\u0439 \u043A\u043E\u0441\u043F\u043B\u0435\u0439 \u041A\u043D\u043E\u043A\u0435\u0440\u0430 \u043F\u043E\u0447\u0442\u0438 \u0433\u043E\u0442\u043E\u0432. \u0410 \u0442\u0435\u043F\u0435\u0440\u044C \u043E\u0442\u0441\u0442\u0430\u043D\u044C, \u043F\u043E\u043A\u0430 \u044F \u0442\u0435\u0431\u0435 \u043D\u0435 \u0432\u0440\u0435\u0437\u0430\u043B.")),
							false);
			} else if (Id_chaat == 4) {
				if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("\u00A76<The Taber>\u00A7f \u0414\u0410 \u042F \u041D\u0415 \u041E\u041D! \u041F\u0420\u0415\u041A\u0420\u0410\u0422\u0418!")), false);
				// Only on roll 4 does the clicked entity, if it is a Mob, get sourceentity as its
				// target.
				if (entity instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
					_entity.m_6710_(_ent);
			}
			// The loss of 5 applies on every roll, whether or not roll 4 set a target above.
			ThetaberModVariables.MapVariables.get(world).taber_respect = ThetaberModVariables.MapVariables.get(world).taber_respect - 5;
			ThetaberModVariables.MapVariables.get(world).markSyncDirty();
			// SUCCESS is returned because no item is removed in this group.
			return InteractionResult.SUCCESS;
		}
		// Reached when the held item matches no branch. Respect is left unchanged.
		return InteractionResult.PASS;
	}
}
