/*
 * Loads the mod once with default settings, which register the musician villager as id 80, then
 * calls the registered trade and creation handlers directly against stub worlds. The tests cover
 * skin registration on each side, the trades each call appends and the hut's piece weight. They
 * also cover how the hut settles onto the ground and spawns its villager, its refusal to overlap
 * another piece, and a build with no ground.
 */
package net.telnotra.musica.handler;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;

import java.nio.file.Files;
import java.util.*;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.*;
import net.minecraft.item.Item;
import net.minecraft.village.*;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.*;
import net.minecraftforge.oredict.OreDictionary;
import net.telnotra.musica.handler.VillagerHandler.ComponentVillageMusician;

import org.junit.BeforeClass;
import org.junit.Test;

public class VillagerHandlerTest
{
	static VillagerRegistry registry = VillagerRegistry.instance();
	static StructureBoundingBox everywhere = new StructureBoundingBox(-100, 0, -100, 100, 255, 100);

	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load("net.telnotra.musica.Musica", Files.createTempDirectory("run").toFile());
	}

	static ComponentVillageMusician hut(List<Object> pieces, int x, int z, int direction)
	{
		// Builds a hut through the first creation handler at y 70 with component type 1. A null
		// result means the spot was refused.
		return (ComponentVillageMusician) registry.creationHandlers.get(0).buildComponent(null, null, pieces, new Random(), x, 70, z, direction, 1);
	}

	@Test
	public void theSkinIsRegisteredOnTheClientOnly()
	{
		assertEquals("musica:textures/mob/musicaclerk.png", registry.skins.remove(80).toString());
		FMLCommonHandler.instance().side = Side.SERVER;
		// A second VillagerHandler on the server side registers id 80 again but adds no skin.
		new VillagerHandler();
		assertTrue(registry.villagerIds.size() == 2 && registry.skins.isEmpty());
	}

	@Test
	public void eachCallAppendsATradeARecordAndAJukeboxTrade()
	{
		RecordHandler.addNewRecord("solo", false, false, false);
		Item record = OreDictionary.getOres("record").get(0).func_77973_b(), jukebox = Item.func_150898_a(Blocks.field_150421_aI);
		MerchantRecipeList recipes = new MerchantRecipeList();
		// Each call appends a record sale and then a jukebox sale, so two calls on one list give
		// four recipes in that order.
		for (int i = 0; i < 2; i++)
			registry.tradeHandlers.get(80).get(0).manipulateTradesForVillager(new EntityVillager(null, 80), recipes, new Random());
		List<Item> sold = new ArrayList<Item>();
		for (MerchantRecipe recipe : recipes)
		{
			int price = recipe.buy.stackSize;
			sold.add(recipe.sell.func_77973_b());
			assertSame(Items.field_151166_bC, recipe.buy.func_77973_b());
			assertTrue(recipe.sell.func_77973_b() == jukebox ? price >= 15 && price <= 20 : price >= 9 && price <= 13);
		}
		assertEquals(Arrays.asList(record, jukebox, record, jukebox), sold);
	}

	@Test
	public void theHutIsWeighedAndBuiltOnTheGroundWithItsMusician()
	{
		Set<Integer> limits = new TreeSet<Integer>();
		for (int i = 0; i < 100; i++)
		{
			StructureVillagePieces.PieceWeight weight = registry.creationHandlers.get(0).getVillagePieceWeight(new Random(), 2);
			assertTrue(weight.weight == 15 && weight.pieceClass == ComponentVillageMusician.class);
			limits.add(weight.limit);
		}
		// For i = 2, a hundred draws must show every limit from 2 to 5 and no other, while the
		// weight stays 15.
		assertEquals("[2, 3, 4, 5]", limits.toString());

		World world = new World();
		// A solid floor at y 63, spanning -5 to 15 in both x and z, lies under the whole hut.
		for (int x = -5; x <= 15; x++)
			for (int z = -5; z <= 15; z++)
				world.setBlock(x, 63, z, Blocks.field_150347_e, 0);
		ComponentVillageMusician hut = hut(new ArrayList<Object>(), 0, 0, 0);
		for (int i = 0; i < 2; i++)
			hut.func_74875_a(world, new Random(), everywhere);
		// The ground is 64, so the box, 70 to 78, moves by 64 - 78 + 7 = -7, once.
		assertEquals(63, hut.field_74887_e.field_78895_b);
		assertSame(Blocks.field_150421_aI, world.getBlock(7, 64, 1));
		assertSame(Blocks.field_150466_ao, world.getBlock(1, 64, 0));
		assertSame(Blocks.field_150344_f, world.getBlock(0, 65, 1));
		// Exactly one villager spawns, with the default profession id 80.
		assertEquals(1, world.entities.size());
		assertEquals(80, ((EntityVillager) world.entities.get(0)).getProfession());
	}

	@Test
	public void aSpotThatMeetsAnotherPieceIsRejected()
	{
		List<Object> pieces = new ArrayList<Object>();
		pieces.add(hut(pieces, 0, 0, 0));
		// Huts at 3,3 and at 8,0 both overlap the first hut, which is already in pieces, while a
		// hut at x 20 is clear of it.
		assertNull(hut(pieces, 3, 3, 2));
		assertNull(hut(pieces, 8, 0, 0));
		assertNotNull(hut(pieces, 20, 0, 0));
	}

	@Test
	public void withNoGroundTheHutPlacesNothing()
	{
		World world = new World();
		ComponentVillageMusician hut = hut(new ArrayList<Object>(), 0, 0, 0);
		// With no ground the build still returns true but leaves the box at 70, changes no column
		// from x -1 to 9 and z -1 to 6, and spawns nothing.
		assertTrue(hut.func_74875_a(world, new Random(), everywhere));
		assertEquals(70, hut.field_74887_e.field_78895_b);
		for (int x = -1; x <= 9; x++)
			for (int z = -1; z <= 6; z++)
				assertEquals(-1, world.getGroundHeight(x, z));
		assertTrue(world.entities.isEmpty());
	}
}
