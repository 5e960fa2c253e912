/*
 * Draws the mob with a vanilla humanoid model and an armour layer. An extra layer redraws the same
 * model with a second texture whenever TaberIsAggressiveProcedure returns true for the entity. The
 * same procedure also decides the boolean returned by m_5936_, so the overlay and that flag always
 * change together.
 */
package net.mcreator.thetaber.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.thetaber.entity.TheTaberEntity;
import net.mcreator.thetaber.procedures.TaberIsAggressiveProcedure;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class TheTaberRenderer extends HumanoidMobRenderer<TheTaberEntity, HumanoidModel<TheTaberEntity>> {
	public TheTaberRenderer(EntityRendererProvider.Context context) {
		// The final argument, 0.7f, is the shadow radius passed to HumanoidMobRenderer.
		super(context, new HumanoidModel(context.m_174023_(ModelLayers.f_171162_)), 0.7f);
		this.m_115326_(new HumanoidArmorLayer(this, new HumanoidModel(context.m_174023_(ModelLayers.f_171164_)),
				new HumanoidModel(context.m_174023_(ModelLayers.f_171165_)), context.m_266367_()));
		// Glowing overlay shown only while the entity is aggressive
		this.m_115326_(new RenderLayer<TheTaberEntity, HumanoidModel<TheTaberEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("thetaber:textures/entities/taberisaggressive.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, TheTaberEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				if (TaberIsAggressiveProcedure.execute(entity)) {
					// m_117386_() is the parent renderer's model, so the overlay follows the same
					// pose. Colour values of 1f keep the texture untinted and opaque, and the
					// packed overlay value comes from LivingEntityRenderer.m_115338_(entity, 0f).
					VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110458_(this.LAYER_TEXTURE));
					this.m_117386_().m_7695_(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.m_115338_(entity, 0f), 1f, 1f, 1f, 1f);
				}
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(TheTaberEntity entity) {
		// A new ResourceLocation for the fixed base texture is built on each call.
		return new ResourceLocation("thetaber:textures/entities/thetaber.png");
	}

	@Override
	protected boolean m_5936_(TheTaberEntity entity) {
		return TaberIsAggressiveProcedure.execute(entity);
	}
}
