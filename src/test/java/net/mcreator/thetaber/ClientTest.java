/*
 * Checks the client side: item tooltips and names are translated, the Taber's look changes while
 * it has a target, and its model layer is registered.
 */
package net.mcreator.thetaber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.thetaber.client.model.ModelTaberModel1;
import net.mcreator.thetaber.entity.TheTaberEntity;
import net.minecraft.network.chat.Component;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.ForgeRegistries;

class ClientTest extends WorldTest {
	@Test
	void theTooltipsAndTheNamesOfItemsAndTheTaberAreTranslated() {
		// A tooltip lists the item's name followed by one line of description.
		assertEquals(List.of("Taber Find Good 2", "A good find of the Taber's."), host.run("tooltip thetaber:taber_find_good_2"));
		assertEquals(List.of("Taber Find Strange 1", "A strange find of the Taber's."), host.run("tooltip thetaber:taber_find_strange_1"));
		ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.m_135827_().equals("thetaber")).map(ForgeRegistries.ITEMS::getValue)
				.forEach(item -> assertNotEquals(item.m_5524_(), Component.m_237115_(item.m_5524_()).getString()));
		quietTaber();
		assertTrue(has(host.run("look"), " The Taber at "));
	}

	@Test
	void theRendererOverlaysAndShakesTheTaberOnlyWhileItIsAggressive() {
		TheTaberEntity taber = quietTaber();
		// With no target, the plain texture is drawn beneath two layers.
		assertEquals(List.of("draw entity_cutout_no_cull(thetaber:textures/entities/thetaber.png)", "layer HumanoidArmorLayer", "layer RenderLayer"), host.run("render"));
		taber.m_6710_(host.player);
		host.run("tick");
		List<String> out = host.run("render");
		// Once a target is set, the render starts shaking and draws the aggressive texture, which
		// must exist.
		assertEquals("shaking", out.get(0));
		assertTrue(out.contains("draw entity_cutout_no_cull(thetaber:textures/entities/taberisaggressive.png)"));
		assertFalse(has(out, "no such texture"));
	}

	@Test
	void theTabersModelLayerIsRegisteredWithAHumanoidBody() {
		// The humanoid mesh that ModelTaberModel1 builds contains a body part.
		assertTrue(EntityRenderersEvent.RegisterLayerDefinitions.LAYERS.get(ModelTaberModel1.LAYER_LOCATION).get().mesh.parts.contains("body"));
	}
}
