package net.telnotra.musica.handler;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;

import net.telnotra.musica.items.ItemCoreRecord;
import net.telnotra.musica.lib.Constants;
import net.minecraft.item.Item;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.oredict.OreDictionary;

public class RecordHandler {
	
	/**
	 * Every record added through addRecordToLoots goes into each chest category named here.
	 */
	public static final String[] RECORD_LIST = {"dungeonChest", "pyramidDesertyChest", "pyramidJungleChest", "strongholdLibrary"};
	
	/**
	 * Allows the addition of a new record without having to register it
	 * manually. The record is registered as an item and under the
	 * <tt>record</tt> ore dictionary name, and is also added to the loot list.
	 * 
	 * @param soundName
	 *            = This should be an all lowercase and match the name in your
	 *            <tt>sounds.json</tt> file. It is also used as the item's
	 *            registry name.
	 * @param lore
	 *            = Passed on to the record item.
	 * @param shiny
	 *            = Passed on to the record item.
	 * @param name
	 *            = Passed on to the record item.
	 */
	public static void addNewRecord(String soundName, boolean lore, boolean shiny, boolean name) {
		// soundName is both the sound key and the registry name, so each record needs a distinct
		// soundName.
		ItemCoreRecord item = new ItemCoreRecord(soundName, lore, shiny, name);
		GameRegistry.registerItem(item, soundName);
		OreDictionary.registerOre("record", item);
		addRecordToLoots(item);
	}
	
	/**
	 * Adds a record to the Vanilla loot list.
	 * 
	 * @param item
	 *            = The record item.
	 */
	public static void addRecordToLoots(ItemRecord item) {
		for(int pos = 0; pos < RECORD_LIST.length; pos++) {
			// Always one copy per roll (min and max both 1), with weight 5 relative to the other
			// entries in that category.
			ChestGenHooks.getInfo(RECORD_LIST[pos]).addItem(new WeightedRandomChestContent(new ItemStack(item), 1, 1, 5));
        }
	}
	
	/**
	 * Retrieves a random record from the ore dictionary.
	 * 
	 * @return A record from the ore dictionary.
	 */
	public static Item getRandomRecord() {
		// Holds every item under "record", including ones registered outside addNewRecord.
		ArrayList<ItemStack> items = OreDictionary.getOres("record");
        // With no records registered the size is 0, and Random.nextInt(0) throws
        // IllegalArgumentException.
        ItemStack stack = items.get(Constants.RANDOM.nextInt(items.size()));
        return stack.func_77973_b();
	}
}
