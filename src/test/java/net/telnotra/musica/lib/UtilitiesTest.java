/*
 * Loads the mod with two banned sounds in its settings file and checks the Utilities helpers
 * against the client: the playable sound list, writing a list to a home-folder file, playing and
 * stopping sounds by block position, and the wrapping, random, rounding and player helpers. Both
 * sound-playing tests silence their positions before they end, since the client's playing set is
 * shared.
 */
package net.telnotra.musica.lib;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.*;
import net.minecraft.util.ResourceLocation;
import net.telnotra.musica.handler.ConfigurationHandler;

import org.junit.BeforeClass;
import org.junit.Test;

public class UtilitiesTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		File run = Files.createTempDirectory("run").toFile();
		new File(run, "config").mkdir();
		Files.write(new File(run, "config/musica.cfg").toPath(), Arrays.asList("general.bannedSounds=minecraft:mob.ghast, minecraft:mob.wolf"));
		Loader.load("net.telnotra.musica.Musica", run);
	}

	static Set<String> playing()
	{
		Set<String> names = new HashSet<String>();
		for (ISound sound : Minecraft.func_71410_x().func_147118_V().playing)
			names.add(sound.getLocation().toString());
		return names;
	}

	@Test
	public void theSoundListLeavesOutRecordAndBannedSounds()
	{
		SoundRegistry registry = Minecraft.func_71410_x().func_147118_V().field_147697_e;
		for (String name : new String[] { "note.harp", "minecraft:records.cat", "minecraft:mob.ghast" })
			registry.func_148742_b().add(new ResourceLocation(name));
		// The record sound is left out while allowRecordSounds is false, and the ghast is left out
		// because it is banned. Allowing record sounds brings the count to two.
		assertEquals(Arrays.asList("minecraft:note.harp"), Utilities.generateSoundList());
		ConfigurationHandler.allowRecordSounds = true;
		assertEquals(2, Utilities.generateSoundList().size());
		ConfigurationHandler.allowRecordSounds = false;
		assertSame(registry, Utilities.sndRegistry);
	}

	@Test
	public void aListReplacesItsFileInTheHomeFolder() throws Exception
	{
		File home = Files.createTempDirectory("home").toFile();
		// user.home points the file into a temporary folder, and AWT is set headless before the
		// call.
		System.setProperty("user.home", home.getPath());
		System.setProperty("java.awt.headless", "true");
		Files.write(new File(home, "sounds.txt").toPath(), Arrays.asList("old", "older", "oldest"));
		Utilities.promptArrayAsFile(Arrays.asList("a", "b"), "sounds.txt");
		assertEquals(Arrays.asList("a", "b"), Files.readAllLines(new File(home, "sounds.txt").toPath()));
	}

	@Test
	public void aPositionPlaysOneSoundAtATime()
	{
		Utilities.stopPositionedSound(1, 2, 3, 1F, 1F, "minecraft:note.harp");
		Utilities.stopPositionedSound(1, 2, 4, 1F, 1F, "minecraft:note.bass");
		Utilities.stopPositionedSound(1, 2, 3, 1F, 1F, "minecraft:note.pling");
		// Starting a sound at a position stops the one already there: pling replaces harp at
		// 1,2,3, while bass at 1,2,4 plays on.
		assertEquals(new HashSet<String>(Arrays.asList("minecraft:note.bass", "minecraft:note.pling")), playing());
		Utilities.stopPositionedSound(1, 2, 3, 1F, 1F, null);
		Utilities.stopPositionedSound(1, 2, 4, 1F, 1F, "");
		// A null or empty name just stops the sound at its position.
		assertEquals(Collections.emptySet(), playing());
	}

	@Test
	public void aBannedOrRecordSoundIsRefusedAndTheSoundThereGoesOn()
	{
		Utilities.stopPositionedSound(7, 7, 7, 1F, 1F, "minecraft:note.harp");
		Utilities.stopPositionedSound(7, 7, 7, 1F, 1F, "minecraft:mob.wolf");
		Utilities.stopPositionedSound(7, 7, 7, 1F, 1F, "minecraft:records.cat");
		// The banned wolf sound and the record sound are both refused without stopping the harp
		// already playing there.
		assertEquals(Collections.singleton("minecraft:note.harp"), playing());
		Utilities.stopPositionedSound(7, 7, 7, 1F, 1F, null);
	}

	@Test
	public void theHelpersWrapPickRoundAndFindThePlayer()
	{
		assertEquals(Arrays.asList("a", "verylongword", "b"), Utilities.wrapStringToList("a verylongword b", 5, false, new ArrayList<String>()));
		// At width 5, a longer word stays whole when the flag is false. When it is true, the word
		// is cut into 5-character pieces, and the leftover "rd" shares a line with "b".
		assertEquals(Arrays.asList("a", "veryl", "ongwo", "rd b"), Utilities.wrapStringToList("a verylongword b", 5, true, new ArrayList<String>()));
		Set<Integer> picked = new HashSet<Integer>();
		for (int i = 0; i < 200; i++)
			picked.add(Utilities.nextIntInclusive(2, 5));
		// 200 draws must reach both ends, so the bounds 2 and 5 are inclusive.
		assertEquals(new HashSet<Integer>(Arrays.asList(2, 3, 4, 5)), picked);
		assertEquals(0.13, Utilities.round(0.125, 2), 0);
		assertEquals(-0.125, Utilities.round(-0.125, 2), 0);
		assertEquals(0.125, Utilities.round(0.125, 0), 0);
		assertTrue(Double.isNaN(Utilities.round(Double.NaN, 2)));
		assertSame(Minecraft.func_71410_x().field_71439_g, Utilities.thePlayer());
	}
}
