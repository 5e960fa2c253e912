/*
 * A hostile monster entity that sets up its AI goals, filters incoming damage and hands most game
 * events to separate procedure classes. The hurt, interaction, kill, tick and spawn-setup
 * overrides each collect the entity's level and coordinates and pass them to their own procedure.
 * They call the superclass first, except the hurt override, which runs its procedure before any
 * superclass call. Goals are added once, each with a numeric priority, and createAttributes
 * returns the attribute builder for this entity type.
 */
package net.mcreator.thetaber.entity;

import javax.annotation.Nullable;

import net.mcreator.thetaber.init.ThetaberModEntities;
import net.mcreator.thetaber.init.ThetaberModItems;
import net.mcreator.thetaber.procedures.TaberHurtChatProcedure;
import net.mcreator.thetaber.procedures.TaberKillsProcedure;
import net.mcreator.thetaber.procedures.TaberMainTickProcedure;
import net.mcreator.thetaber.procedures.TaberSpawnSoundProcedure;
import net.mcreator.thetaber.procedures.WhenRightClickedOnEntityProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.BreakDoorGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class TheTaberEntity extends Monster {
	/**
	 * Network spawn constructor: it ignores the packet's contents and builds the entity with the
	 * type held by ThetaberModEntities.THE_TABER.
	 */
	public TheTaberEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(ThetaberModEntities.THE_TABER.get(), world);
	}

	public TheTaberEntity(EntityType<TheTaberEntity> type, Level world) {
		// The three setup calls and the field write come after super, because the superclass has
		// to set up that state first.
		super(type, world);
		m_274367_(0.6f);
		this.f_21364_ = 10;
		this.m_21557_(false);
		this.m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawning packet, so the client builds this entity through the
		// PlayMessages.SpawnEntity constructor above.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.m_21573_().m_26575_().m_77355_(true);
		// Goals go into two selectors, f_21345_ and f_21346_; HurtByTargetGoal (2) and the creeper
		// target goal (9) sit on the second. A lower number takes precedence when goals compete.
		this.f_21345_.m_25352_(1, new FloatGoal(this));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// Follows a player who holds an item matching the ingredient, at speed 0.8; false means
		// player movement does not scare it off.
		this.f_21345_.m_25352_(3, new TemptGoal(this, 0.8, Ingredient.m_43929_(Items.f_42527_), false));
		this.f_21345_.m_25352_(4, new MeleeAttackGoal(this, 1.5, true) {
			// Returns the attacker's m_20205_ squared plus the target's m_20205_; for 0.6 and 0.6
			// that is 0.36 + 0.6 = 0.96.
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		// The predicate accepts every difficulty, so door breaking is not limited by difficulty.
		this.f_21345_.m_25352_(5, new BreakDoorGoal(this, e -> true));
		this.f_21345_.m_25352_(6, new OpenDoorGoal(this, true));
		// Moves away from wolves within 8 blocks, at speed 1.2 whether they are near or far.
		this.f_21345_.m_25352_(7, new AvoidEntityGoal(this, Wolf.class, 8, 1.2, 1.2));
		this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
		// Targets only creepers that it can both see and reach (the two true flags).
		this.f_21346_.m_25352_(9, new NearestAttackableTargetGoal(this, Creeper.class, true, true));
		this.f_21345_.m_25352_(10, new LookAtPlayerGoal(this, Player.class, 15));
		this.f_21345_.m_25352_(11, new RandomStrollGoal(this, 0.7));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		// Answers false whatever the distance to the closest player.
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35;
	}

	@Override
	protected void m_7472_(DamageSource source, int looting, boolean recentlyHitIn) {
		// Adds one spawn egg stack through m_19983_ after the superclass has dropped its loot.
		super.m_7472_(source, looting, recentlyHitIn);
		this.m_19983_(new ItemStack(ThetaberModItems.THE_TABER_SPAWN_EGG.get()));
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		// Looks up the hurt sound by id in the Forge sound registry each time the method is
		// called.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("thetaber:sound_died"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Level world = this.m_9236_();
		Entity entity = this;
		// The chat procedure runs on every call, before the damage-type checks, so it fires even
		// for damage that is rejected below.
		TaberHurtChatProcedure.execute(world, x, y, z, entity);
		// Damage of any of these five types is refused: returning false skips the superclass, so
		// no health is lost and no normal hurt handling runs.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268565_) || damagesource.m_276093_(DamageTypes.f_268448_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_6128_() {
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The superclass result is kept and returned unchanged; the spawn-sound procedure runs
		// after the superclass setup.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		TaberSpawnSoundProcedure.execute(world, this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The superclass result is thrown away; the InteractionResult from the procedure is what
		// this interaction returns.
		super.m_6071_(sourceentity, hand);
		double x = this.m_20185_();
		double y = this.m_20186_();
		double z = this.m_20189_();
		Entity entity = this;
		Level world = this.m_9236_();
		return WhenRightClickedOnEntityProcedure.execute(world, x, y, z, entity, sourceentity);
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// Runs after the superclass has handled the kill and receives both the victim and its
		// damage source.
		TaberKillsProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), damageSource, entity);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs every tick after the superclass update, with the entity's current position.
		TaberMainTickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's default builder and overrides seven attributes; each call returns the
		// builder, so the reassignment chains the additions.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 400);
		builder = builder.m_22268_(Attributes.f_22284_, 0.5);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 0.4);
		builder = builder.m_22268_(Attributes.f_22282_, 0.5);
		return builder;
	}
}
