/*
 * Registers this mod's items in the thetaber namespace through a Forge DeferredRegister: one spawn
 * egg for THE_TABER and seven items built by constructor reference. Each RegistryObject is filled
 * only after the register is attached to an event bus and item registration runs. Calling get()
 * before then fails.
 */
package net.mcreator.thetaber.init;

import net.mcreator.thetaber.item.APieceOfCatHairItem;
import net.mcreator.thetaber.item.MysteriousNoteItem;
import net.mcreator.thetaber.item.MysteriousNoteWithCatHairItem;
import net.mcreator.thetaber.item.TaberFindBad1Item;
import net.mcreator.thetaber.item.TaberFindBad2Item;
import net.mcreator.thetaber.item.TaberFindGood1Item;
import net.mcreator.thetaber.item.TaberFindGood2Item;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThetaberModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "thetaber");
	/**
	 * The egg takes the THE_TABER registry object itself instead of calling get(), so the item can
	 * be created before the entity type is resolved; the two ints are the egg colours passed to
	 * ForgeSpawnEggItem.
	 */
	public static final RegistryObject<Item> THE_TABER_SPAWN_EGG = REGISTRY.register("the_taber_spawn_egg", () -> new ForgeSpawnEggItem(ThetaberModEntities.THE_TABER, -6710887, -26317, new Item.Properties()));
	public static final RegistryObject<Item> A_PIECE_OF_CAT_HAIR = REGISTRY.register("a_piece_of_cat_hair", APieceOfCatHairItem::new);
	public static final RegistryObject<Item> MYSTERIOUS_NOTE = REGISTRY.register("mysterious_note", MysteriousNoteItem::new);
	public static final RegistryObject<Item> MYSTERIOUS_NOTE_WITH_CAT_HAIR = REGISTRY.register("mysterious_note_with_cat_hair", MysteriousNoteWithCatHairItem::new);
	public static final RegistryObject<Item> TABER_FIND_GOOD_1 = REGISTRY.register("taber_find_good_1", TaberFindGood1Item::new);
	public static final RegistryObject<Item> TABER_FIND_GOOD_2 = REGISTRY.register("taber_find_good_2", TaberFindGood2Item::new);
	public static final RegistryObject<Item> TABER_FIND_BAD_1 = REGISTRY.register("taber_find_bad_1", TaberFindBad1Item::new);
	public static final RegistryObject<Item> TABER_FIND_BAD_2 = REGISTRY.register("taber_find_bad_2", TaberFindBad2Item::new);
}
