/*
 * Adds the mod's items to three existing creative tabs when the mod bus fires
 * BuildCreativeModeTabContentsEvent; each firing fills one tab.
 */
package net.mcreator.thetaber.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ThetaberModTabs {
	/**
	 * Holds the mod's own creative tabs; this class registers no tab on it.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "thetaber");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference, so at most one branch runs per event and any other
		// tab gets nothing.
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(ThetaberModItems.THE_TABER_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256839_) {
			// Items show in the tab in the order they are accepted.
			tabData.m_246326_(ThetaberModItems.A_PIECE_OF_CAT_HAIR.get());
			tabData.m_246326_(ThetaberModItems.TABER_FIND_GOOD_2.get());
			tabData.m_246326_(ThetaberModItems.TABER_FIND_BAD_2.get());
			tabData.m_246326_(ThetaberModItems.TABER_FIND_STRANGE_1.get());
			tabData.m_246326_(ThetaberModItems.TABER_FIND_GOOD_3.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(ThetaberModItems.MYSTERIOUS_NOTE.get());
			tabData.m_246326_(ThetaberModItems.MYSTERIOUS_NOTE_WITH_CAT_HAIR.get());
			tabData.m_246326_(ThetaberModItems.TABER_FIND_GOOD_1.get());
			tabData.m_246326_(ThetaberModItems.TABER_FIND_BAD_1.get());
			tabData.m_246326_(ThetaberModItems.TABER_FIND_STRANGE_2.get());
			tabData.m_246326_(ThetaberModItems.TABER_FIND_BAD_3.get());
		}
	}
}
