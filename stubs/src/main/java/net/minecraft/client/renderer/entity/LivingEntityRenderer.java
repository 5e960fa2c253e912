// Stand-in for the Minecraft 1.20.1 / Forge type of this name (stubs/, see README).
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

/** Draws the model with the entity's texture, shaking it if it shakes, then each of its layers. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	private final M model;
	private final List<RenderLayer<T, M>> layers = new ArrayList<>();

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		// Context and shadowRadius are ignored here.
		this.model = model;
	}

	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return layers.add(layer);
	}

	@Override
	public M m_7200_() {
		return model;
	}

	public static int m_115338_(LivingEntity entity, float whiteOverlayProgress) {
		// Always 0 here, whereas vanilla packs an overlay from the entity's hurt state and the
		// white flash.
		return 0;
	}

	protected boolean m_5936_(T entity) {
		// Always false here, whereas vanilla shakes fully frozen entities.
		return false;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		if (m_5936_(entity))
			poseStack.calls.add("shaking");
		model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110458_(m_5478_(entity))), packedLight, m_115338_(entity, 0), 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : layers) {
			poseStack.calls.add("layer " + layer);
			layer.m_6494_(poseStack, buffer, packedLight, entity, 0, 0, partialTicks, 0, entityYaw, 0);
		}
	}
}
