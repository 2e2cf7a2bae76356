/*
 * Loads the mod twice through Loader.load with a handwritten settings file and checks that the
 * villager settings decide what gets registered. The first load, with allowVillager false, must
 * register nothing. The second, with villagerID 7, must register one id, trade handler, creation
 * handler, hut piece and skin, all under 7.
 */
package net.telnotra.musica;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.VillagerRegistry;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.telnotra.musica.handler.VillagerHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MusicaTest
{
	@Rule
	public TemporaryFolder run = new TemporaryFolder();

	@Test
	public void theSettingsFileDecidesWhatTheVillagerRegisters() throws Exception
	{
		File config = new File(run.newFolder("config"), "musica.cfg");
		Files.write(config.toPath(), Arrays.asList("general.allowVillager=false"));
		Loader.load("net.telnotra.musica.Musica", run.getRoot());
		VillagerRegistry registry = VillagerRegistry.instance();
		assertTrue(registry.villagerIds.isEmpty() && registry.tradeHandlers.isEmpty() && registry.creationHandlers.isEmpty());
		assertTrue(registry.skins.isEmpty() && MapGenStructureIO.pieces.isEmpty());
		// The settings that were missing are written with their defaults.
		assertTrue(Files.readAllLines(config.toPath()).contains("general.villagerID=80"));

		// This overwrite also drops the allowVillager=false line, so that setting falls back to
		// its default of true.
		Files.write(config.toPath(), Arrays.asList("general.villagerID=7"));
		Loader.load("net.telnotra.musica.Musica", run.getRoot());
		// The registries are shared statics, and only 7 is here because the first load registered
		// nothing.
		assertEquals(Arrays.asList(7), registry.villagerIds);
		assertEquals(1, registry.tradeHandlers.get(7).size());
		assertEquals(1, registry.creationHandlers.size());
		assertEquals(VillagerHandler.ComponentVillageMusician.class, MapGenStructureIO.pieces.get("musica:MusicianHut"));
		assertEquals("musica:textures/mob/musicaclerk.png", registry.skins.get(7).toString());
	}
}
