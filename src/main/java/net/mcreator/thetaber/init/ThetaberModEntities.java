/*
 * Declares the Taber's entity type in a deferred register, runs TheTaberEntity.init during common
 * setup and supplies the type's attributes, all on the mod event bus. REGISTRY fills only once it
 * is registered on the mod bus, which ThetaberMod's constructor does.
 */
package net.mcreator.thetaber.init;

import net.mcreator.thetaber.entity.TheTaberEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThetaberModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "thetaber");
	public static final RegistryObject<EntityType<TheTaberEntity>> THE_TABER = register("the_taber",
			EntityType.Builder.<TheTaberEntity>m_20704_(TheTaberEntity::new, MobCategory.MONSTER).setCustomClientFactory(TheTaberEntity::new).m_20699_(0.6f, 1.8f));

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The builder is built lazily, when the register fires, with the registry name as its id.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers init to the main thread, after the parallel setup stage.
		event.enqueueWork(() -> {
			TheTaberEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(THE_TABER.get(), TheTaberEntity.createAttributes().m_22265_());
	}
}
