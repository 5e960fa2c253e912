/*
 * On the client only, registers ModelTaberModel1's layer location with createBodyLayer as its
 * factory. The model can then be baked from that location once layer definitions are collected.
 */
package net.mcreator.thetaber.init;

import net.mcreator.thetaber.client.model.ModelTaberModel1;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ThetaberModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelTaberModel1.LAYER_LOCATION, ModelTaberModel1::createBodyLayer);
	}
}
