/*
 * Declares the mod's item registry under the thetaber namespace, with one deferred entry per item;
 * each item is built lazily by its supplier lambda when the register fires. get() on a handle
 * works only after registration has happened, and TheTaberEntity and ThetaberModTabs both read
 * these handles through get().
 */
package net.mcreator.thetaber.init;

import net.mcreator.thetaber.item.APieceOfCatHairItem;
import net.mcreator.thetaber.item.MysteriousNoteItem;
import net.mcreator.thetaber.item.MysteriousNoteWithCatHairItem;
import net.mcreator.thetaber.item.TaberFindBad1Item;
import net.mcreator.thetaber.item.TaberFindBad2Item;
import net.mcreator.thetaber.item.TaberFindBad3Item;
import net.mcreator.thetaber.item.TaberFindGood1Item;
import net.mcreator.thetaber.item.TaberFindGood2Item;
import net.mcreator.thetaber.item.TaberFindGood3Item;
import net.mcreator.thetaber.item.TaberFindStrange1Item;
import net.mcreator.thetaber.item.TaberFindStrange2Item;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ThetaberModItems {
	/**
	 * Every entry gets an id of the form thetaber:name, and each name must be unique within this
	 * register.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "thetaber");
	/**
	 * Passing the entity RegistryObject instead of a resolved type lets the egg look up its entity
	 * type lazily; the two ints are the egg's background and highlight colours.
	 */
	public static final RegistryObject<Item> THE_TABER_SPAWN_EGG = REGISTRY.register("the_taber_spawn_egg",
			() -> new ForgeSpawnEggItem(ThetaberModEntities.THE_TABER, -6710887, -26317, new Item.Properties()));
	/**
	 * Each remaining entry builds its own item class with no properties set here, and entries
	 * register in the order of these fields.
	 */
	public static final RegistryObject<Item> A_PIECE_OF_CAT_HAIR = REGISTRY.register("a_piece_of_cat_hair", () -> new APieceOfCatHairItem());
	public static final RegistryObject<Item> MYSTERIOUS_NOTE = REGISTRY.register("mysterious_note", () -> new MysteriousNoteItem());
	public static final RegistryObject<Item> MYSTERIOUS_NOTE_WITH_CAT_HAIR = REGISTRY.register("mysterious_note_with_cat_hair", () -> new MysteriousNoteWithCatHairItem());
	public static final RegistryObject<Item> TABER_FIND_GOOD_1 = REGISTRY.register("taber_find_good_1", () -> new TaberFindGood1Item());
	public static final RegistryObject<Item> TABER_FIND_GOOD_2 = REGISTRY.register("taber_find_good_2", () -> new TaberFindGood2Item());
	public static final RegistryObject<Item> TABER_FIND_BAD_1 = REGISTRY.register("taber_find_bad_1", () -> new TaberFindBad1Item());
	public static final RegistryObject<Item> TABER_FIND_BAD_2 = REGISTRY.register("taber_find_bad_2", () -> new TaberFindBad2Item());
	public static final RegistryObject<Item> TABER_FIND_STRANGE_1 = REGISTRY.register("taber_find_strange_1", () -> new TaberFindStrange1Item());
	public static final RegistryObject<Item> TABER_FIND_STRANGE_2 = REGISTRY.register("taber_find_strange_2", () -> new TaberFindStrange2Item());
	public static final RegistryObject<Item> TABER_FIND_GOOD_3 = REGISTRY.register("taber_find_good_3", () -> new TaberFindGood3Item());
	public static final RegistryObject<Item> TABER_FIND_BAD_3 = REGISTRY.register("taber_find_bad_3", () -> new TaberFindBad3Item());
}
