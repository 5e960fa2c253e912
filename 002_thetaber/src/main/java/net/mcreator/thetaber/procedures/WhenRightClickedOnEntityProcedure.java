/*
 * Picks one reaction when an entity is clicked, based on the stack that the repeated ternary reads
 * from the clicker. The if/else-if chain compares that stack's m_41720_ against fixed sets of
 * items from Items, Blocks and ThetaberModItems, and the matching branch runs and then returns.
 * Five branches remove a matching item from a Player clicker through m_36022_ and put a
 * MobEffectInstance on the clicked entity, and three of those also play a cat sound. The other
 * four branches put the effect on the clicker instead. Every matching branch then draws Id_chaat
 * and can send the clicker one of four fixed lines.
 */
package net.mcreator.thetaber.procedures;

import net.mcreator.thetaber.init.ThetaberModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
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
 * Reacts when an entity is right-clicked, based on the item held by the clicking player. The first
 * matching branch wins, so an item listed in two branches only ever reaches the earlier one.
 */
public class WhenRightClickedOnEntityProcedure {
	/**
	 * world and x, y, z place the sound only. Particles use coordinates read from the clicked
	 * entity itself. entity is the one clicked and sourceentity is the clicker; the later branches
	 * use these two roles differently.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A null for either entity ends the call with PASS before any stack is read or anything
		// changes.
		if (entity == null || sourceentity == null)
			return InteractionResult.PASS;
		// This local Entity named Player hides the Player class wherever an expression is
		// expected, as in Player.m_5446_(). In instanceof Player tests the name still means the
		// type. Because it is assigned twice it is not effectively final, so no lambda can capture
		// it.
		Entity Player = null;
		// Id_chaat chooses one of four messages in each branch. It is a double, but it is only
		// compared with == against whole numbers.
		double Id_chaat = 0;
		// The giver is the player who clicked, sourceentity.
		Player = sourceentity;
		// If the clicker is not a LivingEntity, each held-item test reads the fallback stack. The
		// same ternary is evaluated again for every comparison, so every test reads the same hand.
		if ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.A_PIECE_OF_CAT_HAIR.get()
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42529_) {
			// Only a Player clicker goes through m_36022_. A LivingEntity clicker that is not a
			// Player keeps its items but still causes the effect and sound, and the branch still
			// returns CONSUME.
			if (Player instanceof Player _player) {
				// _setstack is a separate local that the lambda can capture, which Player cannot
				// be. The lambda compares only the m_41720_ results with ==, so any inventory
				// stack holding the same item matches, whatever its count.
				ItemStack _setstack = ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// The effect goes on the clicked entity, and only when m_5776_ is false for that
			// entity's own level.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 60, 5, true, true));
			// If world is not a Level, no sound plays. Otherwise the m_5776_ result chooses
			// between m_5594_ with a null first argument and m_7785_. Both calls use x, y, z and
			// look up the sound by name in ForgeRegistries.SOUND_EVENTS, cast to SoundEvent.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purreow")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			// Each click draws from a new RandomSource with the bounds 1 and 4, which match the
			// four message cases below. A value outside 1 to 4 would send no message.
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			// Each message needs the clicker to be a Player and its level's m_5776_ to be false. A
			// clicker that is not a Player still draws Id_chaat but gets no text.
			if (Id_chaat == 1) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f ...It'll do."), false);
			} else if (Id_chaat == 2) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Don't think we're buddies now."), false);
			} else if (Id_chaat == 3) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f …thanks. I guess."), false);
			} else if (Id_chaat == 4) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f You think I eat that? Funny."), false);
			}
			// CONSUME is returned by exactly the branches that call m_36022_. The branches that
			// leave the inventory alone return SUCCESS.
			return InteractionResult.CONSUME;
		} else if ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42530_
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42527_) {
			// This branch takes the same steps as the first. Only the sound name, the effect
			// numbers (70 and 7) and the message texts differ.
			if (Player instanceof Player _player) {
				ItemStack _setstack = ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 70, 7, true, true));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")),
							SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.purr")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Now that’s better."), false);
			} else if (Id_chaat == 2) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Finally something decent."), false);
			} else if (Id_chaat == 3) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Took you long enough."), false);
			} else if (Id_chaat == 4) {
				// The fourth line adds the clicker's name, taken from m_5446_().getString().
				// Player cannot be null here, because sourceentity was checked at the top.
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f How sweet of you, " + Player.m_5446_().getString() + "."), false);
				// This particle call sits outside the Player guard and has no m_5776_ check. It
				// fires for any clicker on roll 4 only, and not on the other rolls.
				world.m_7106_(ParticleTypes.f_123750_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 1, 0);
			}
			return InteractionResult.CONSUME;
		} else if ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.TABER_FIND_GOOD_3.get()
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.TABER_FIND_GOOD_2.get()
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ThetaberModItems.TABER_FIND_BAD_2.get()) {
			// Three mod items share this branch. Here the sound plays before the effect, which has
			// the numbers 90 and 5; the first two branches apply the effect first.
			if (Player instanceof Player _player) {
				ItemStack _setstack = ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hiss")),
							SoundSource.HOSTILE, 1, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.cat.hiss")), SoundSource.HOSTILE, 1, 1, false);
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 90, 5, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Not tasty?"), false);
			} else if (Id_chaat == 2) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Fine, I'll eat it myself."), false);
			} else if (Id_chaat == 3) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f That was a gesture of goodwill, by the way."), false);
			} else if (Id_chaat == 4) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f You could have at least pretended to be happy."), false);
			}
			return InteractionResult.CONSUME;
		} else if ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42398_
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42000_) {
			// No item is taken in this branch. The particle is sent through world before the roll
			// is drawn, so it appears on every roll and has no side check.
			world.m_7106_(ParticleTypes.f_123756_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 1, 0);
			// The effect goes on the clicker, Player, and not on the clicked entity. It uses
			// f_19597_ rather than the f_19605_ that the other branches give to the clicked
			// entity.
			if (Player instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Are you mocking me?"), false);
			} else if (Id_chaat == 2) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f This is... a stick. Brilliant."), false);
			} else if (Id_chaat == 3) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Seriously? Is this your gift?"), false);
			} else if (Id_chaat == 4) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Care to guess where this might end up, " + Player.m_5446_().getString() + "?"), false);
			}
			// SUCCESS here, in place of CONSUME, goes with the inventory being left unchanged.
			return InteractionResult.SUCCESS;
		} else if ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50112_.m_5456_()
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50121_.m_5456_()
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50120_.m_5456_()) {
			// The three Blocks constants are compared through m_5456_, because the check reads
			// items and not blocks. The item is removed as in the earlier CONSUME branches.
			if (Player instanceof Player _player) {
				ItemStack _setstack = ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			// This branch passes 8 as the third constructor argument, the highest used anywhere in
			// this method. The other number is 90.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 90, 8, true, true));
			// The particle is sent after the effect and before the roll, so it appears on every
			// roll and has no m_5776_ check.
			world.m_7106_(ParticleTypes.f_123750_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 1, 0);
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Are you hitting on me? No, thanks."), false);
			} else if (Id_chaat == 2) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f …I'm flattered. Slightly."), false);
			} else if (Id_chaat == 3) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f This is nice..."), false);
			} else if (Id_chaat == 4) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f If this is an attempt to bribe me - it's working."), false);
			}
			return InteractionResult.CONSUME;
		} else if ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42659_
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42582_
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42580_
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42486_
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42698_) {
			// Five items share this branch. It removes an item and applies f_19605_ with the
			// numbers 90 and 3 to the clicked entity, but plays no sound and sends no particle.
			if (Player instanceof Player _player) {
				ItemStack _setstack = ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_));
				_player.m_150109_().m_36022_(s -> _setstack.m_41720_() == s.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 90, 3, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Not fish? Eh, fine."), false);
			} else if (Id_chaat == 2) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Meat? Thanks."), false);
			} else if (Id_chaat == 3) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f You're trying. I can see that."), false);
			} else if (Id_chaat == 4) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f I wanted fish :("), false);
			}
			return InteractionResult.CONSUME;
		} else if ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42500_
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42583_
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42403_
				|| (Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42401_) {
			// No item is taken. The pattern matches the earlier SUCCESS branch: an unconditional
			// particle at the clicked entity, then an f_19597_ effect on the clicker. Only the
			// particle type and the messages differ.
			world.m_7106_(ParticleTypes.f_123792_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 0, 1, 0);
			if (Player instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f I don't collect stuff like this."), false);
			} else if (Id_chaat == 2) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Did you decide to test my patience?"), false);
			} else if (Id_chaat == 3) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f You... found this and thought I'd like it?"), false);
			} else if (Id_chaat == 4) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Keep it as a trophy."), false);
			}
			return InteractionResult.SUCCESS;
		} else if ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42406_) {
			// This branch tests a single item. It applies only the effect on the clicker and a
			// message, with no particle, sound or removal. Its third argument is 3, and the next
			// branch raises it to 4.
			if (Player instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, true, true));
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f You're confusing me with someone else."), false);
			} else if (Id_chaat == 2) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f What's next, are you gonna give me an axe?"), false);
			} else if (Id_chaat == 3) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Keep it. You're starving anyway."), false);
			} else if (Id_chaat == 4) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f I don't want your crumbs. Bring me salmon."), false);
			}
			return InteractionResult.SUCCESS;
		} else if ((Player instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42053_) {
			if (Player instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 4, true, true));
			// Every roll sends a message, and roll 4 also calls m_6710_ on the clicked entity.
			Id_chaat = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
			if (Id_chaat == 1) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f What do you want me to do, hold it and blink?"), false);
			} else if (Id_chaat == 2) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Go burn your house down. Leave me out of this."), false);
			} else if (Id_chaat == 3) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f Haha, very funny. The full Knocker cosplay is almost ready. Now back off before I punch you."), false);
			} else if (Id_chaat == 4) {
				if (Player instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("§6<The Taber>§f I AM NOT HIM! STOP IT!"), false);
				// Only on roll 4 does the clicked entity, if it is a Mob, get sourceentity as its
				// target. This happens regardless of m_5776_.
				if (entity instanceof Mob _entity && sourceentity instanceof LivingEntity _ent)
					_entity.m_6710_(_ent);
			}
			// SUCCESS is returned even when the roll sets no target and the clicker gets no
			// message.
			return InteractionResult.SUCCESS;
		}
		// Reached for any other held item. Nothing is consumed or changed.
		return InteractionResult.PASS;
	}
}
