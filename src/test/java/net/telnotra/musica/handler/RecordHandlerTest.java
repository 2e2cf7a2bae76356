/*
 * Loads the mod, adds two records through RecordHandler and checks where each ends up: the item
 * registry, the records tab, the "record" ore dictionary entry, every loot chest category, random
 * record picks, and the item's tooltip, rarity, name, glint and sound. solo is made with all three
 * flags true and plain with all three false, so the last test contrasts them.
 */
package net.telnotra.musica.handler;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;
import java.util.*;

import net.minecraft.item.*;
import net.minecraft.util.StatCollector;
import net.minecraft.util.WeightedRandomChestContent;
import net.minecraftforge.common.ChestGenHooks;
import net.minecraftforge.oredict.OreDictionary;
import net.telnotra.musica.Musica;
import net.telnotra.musica.items.ItemCoreRecord;

import org.junit.BeforeClass;
import org.junit.Test;

public class RecordHandlerTest
{
	static ItemCoreRecord solo, plain;

	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load("net.telnotra.musica.Musica", Files.createTempDirectory("run").toFile());
		// Added once for the whole class, with solo first, which the tab test relies on when it
		// reads ore entry 0.
		RecordHandler.addNewRecord("solo", true, true, true);
		RecordHandler.addNewRecord("plain", false, false, false);
		solo = (ItemCoreRecord) GameRegistry.items.get("solo");
		plain = (ItemCoreRecord) GameRegistry.items.get("plain");
	}

	static void assertOnceInEachChest(Item record)
	{
		for (String category : RecordHandler.RECORD_LIST)
		{
			List<String> copies = new ArrayList<String>();
			for (WeightedRandomChestContent content : ChestGenHooks.getInfo(category).getItems(null))
				if (content.stack.func_77973_b() == record)
					copies.add(content.min + "-" + content.max + " weight " + content.weight);
			// Each category must hold exactly one entry for this record, with a count of 1 to 1 at
			// weight 5.
			assertEquals(Arrays.asList("1-1 weight 5"), copies);
		}
	}

	@Test
	public void aNewRecordIsRegisteredInTheTabTheOreDictionaryAndEachChest()
	{
		assertEquals(Musica.tabRecords, solo.tab);
		assertEquals("musica:record_solo", solo.textureName);
		assertEquals(solo, OreDictionary.getOres("record").get(0).func_77973_b());
		assertOnceInEachChest(solo);
	}

	@Test
	public void anExistingRecordIsAddedToEachChest()
	{
		ItemCoreRecord other = new ItemCoreRecord("other", false, false, false);
		RecordHandler.addRecordToLoots(other);
		assertOnceInEachChest(other);
	}

	@Test
	public void aRandomRecordIsEachRecordInTurnAndNoneThrows()
	{
		Set<Item> picked = new HashSet<Item>();
		for (int i = 0; i < 100; i++)
			picked.add(RecordHandler.getRandomRecord());
		assertEquals(new HashSet<Item>(Arrays.asList(solo, plain)), picked);

		// The shared ore list is emptied to show that having no records makes getRandomRecord
		// throw, then refilled for the other tests.
		List<ItemStack> records = OreDictionary.getOres("record"), saved = new ArrayList<ItemStack>(records);
		records.clear();
		assertThrows(IllegalArgumentException.class, RecordHandler::getRandomRecord);
		records.addAll(saved);
	}

	@Test
	public void theRecordShowsItsTitleLoreRarityNameGlintAndSound()
	{
		StatCollector.translations.put("item.record.solo.desc", "Telnotra - Solo");
		StatCollector.translations.put("item.record.solo.lore", "A tune played on a note block at the edge of town");
		List<String> tip = new ArrayList<String>();
		solo.func_77624_a(null, null, tip, false);
		plain.func_77624_a(null, null, tip, false);
		// The 49-character lore breaks before "town", so the tooltip's wrap width lets 44
		// characters stand but not 49. plain shows only its untranslated title key.
		assertEquals(Arrays.asList("Telnotra - Solo", "A tune played on a note block at the edge of", "town", "item.record.plain.desc"), tip);
		assertEquals(EnumRarity.rare, plain.func_77613_e(null));
		assertEquals("item.musica.record.solo", solo.func_77667_c(null));
		assertEquals("item.record", plain.func_77667_c(null));
		assertTrue(solo.hasEffect(null, 0) && !plain.hasEffect(null, 0));
		// The sound name gains the mod's domain, so record sounds are looked up under musica.
		assertEquals("musica:records.solo", solo.getRecordResource("records.solo").toString());
	}
}
