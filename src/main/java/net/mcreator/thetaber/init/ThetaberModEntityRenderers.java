/*
 * On the client only, binds the THE_TABER entity type to TheTaberRenderer's constructor when Forge
 * requests entity renderers. The get() call needs the entity registry filled by the time this
 * event fires.
 */
package net.mcreator.thetaber.init;

import net.mcreator.thetaber.client.renderer.TheTaberRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ThetaberModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(ThetaberModEntities.THE_TABER.get(), TheTaberRenderer::new);
	}
}
