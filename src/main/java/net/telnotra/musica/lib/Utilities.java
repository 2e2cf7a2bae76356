/*
 * Static helpers: text wrapping for tooltips, inclusive random ints, rounding, writing a list to a
 * file and opening it, and client-side sound work. The sound helpers reach into game internals by
 * reflection. generateSoundList caches the sound registry in the static sndRegistry, and
 * stopPositionedSound edits the renderer's map of positioned sounds. Both apply the
 * ConfigurationHandler ban list and record-sound setting.
 */
package net.telnotra.musica.lib;

import cpw.mods.fml.relauncher.ReflectionHelper;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Desktop;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.telnotra.musica.Musica;
import net.telnotra.musica.handler.ConfigurationHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.ISound;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.audio.SoundRegistry;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.ResourceLocation;

import org.apache.commons.lang3.SystemUtils;
import org.apache.commons.lang3.text.WordUtils;

public class Utilities 
{
	/**
	 * This method provides a quick and easy way of wrapping a string.
	 * <p>
	 * The method takes a given string, then a character count and options
	 * to split long words if needed into the given list of strings.
	 */
	public static List<String> wrapStringToList(String string, int lnLength, boolean wrapLongWords, List<String> list)
	{
		// Passing null as the newline makes WordUtils insert the system line separator, which the
		// split then uses, so each wrapped line becomes one element.
		String[] strings = WordUtils.wrap(string, lnLength, null, wrapLongWords).split(SystemUtils.LINE_SEPARATOR);
		// Lines are appended after whatever the caller's list already holds, and that same list is
		// returned.
		list.addAll(Arrays.asList(strings));
		return list;
	}

	@SideOnly(Side.CLIENT)
	public static EntityPlayer thePlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}
	
	public static int nextIntInclusive(int min, int max)
	{
		// Both bounds are included: min 3, max 5 gives nextInt(3), so 0..2 plus 3 is 3..5. A max
		// below min gives a non-positive bound, and nextInt throws.
		return Constants.RANDOM.nextInt(max - min + 1) + min;    
	}
	
	public static SoundRegistry sndRegistry;
	
	@SideOnly(Side.CLIENT)
	public static ArrayList<String> generateSoundList() 
	{		
		ArrayList<String> soundFiles = new ArrayList<String>();
	
		try 
		{
			// Looked up once and kept in the static field; the field is tried under each of three
			// names so the lookup works in more than one environment.
			if (sndRegistry == null)
			{				
				SoundHandler soundHandler = Minecraft.func_71410_x().func_147118_V();
                Field fieldSndRegistry = ReflectionHelper.findField(SoundHandler.class, new String[]{ "e", "field_147697_e", "sndRegistry" });
                fieldSndRegistry.setAccessible(true);
                sndRegistry = (SoundRegistry) fieldSndRegistry.get(soundHandler);
			}
			
			if (sndRegistry != null)
			{
				for (Object obj : sndRegistry.func_148742_b())
				{
					if (obj instanceof ResourceLocation)
					{
						// Names containing "records." are dropped unless record sounds are
						// allowed, checked case-insensitively; the ban list must match a name
						// exactly.
						if (ConfigurationHandler.allowRecordSounds || !obj.toString().toLowerCase().contains("records."))
						{
							if (!ConfigurationHandler.bannedSounds.contains(obj.toString()))
							{
								soundFiles.add(obj.toString());
							}
						}
					}
				}
			}			
		} catch (IllegalArgumentException e) {
			// On a reflection failure the trace is printed and the names collected so far,
			// possibly none, are returned.
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}		
		
		return soundFiles;
	}
	
	public static double round(double value, int places)
	{
	    // Negative values, NaN and non-positive place counts come back unchanged. Otherwise the
	    // exact binary value is rounded HALF_UP: round(1.25, 1) gives 1.3.
	    if (!(value >= 0) || places <= 0) return value;

	    BigDecimal bd = new BigDecimal(value);
	    bd = bd.setScale(places, RoundingMode.HALF_UP);
	    return bd.doubleValue();
	}
	
	@SideOnly(Side.CLIENT)
	public static void promptArrayAsFile(List<String> list, String output)
	{
		try 
		{
			// Creates or overwrites the file in the user's home directory, one list element per
			// line.
			File newFile = new File(System.getProperty("user.home"), output);
			FileWriter writer = new FileWriter(newFile);

			for (String line : list) 
			{
				writer.write(line + System.getProperty("line.separator"));
			}
			writer.close();

			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.EDIT))
			{
				Desktop.getDesktop().edit(newFile);
			} else {
				Musica.printInfoMessage("Attempted to display the " + output + " file, however it would seem this operating system does not support that action. The file can be found here: " + newFile.getAbsolutePath());
			}

		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Stops the sound currently playing at the given position and, unless the
	 * new sound is banned or empty, starts playing it there instead.
	 */
	@SideOnly(Side.CLIENT)
	public static void stopPositionedSound(int x, int y, int z, float volume, float pitch, String soundLocation) 
	{
		Map soundPositions = null;

		// A null location skips the ban check and only stops the current sound. A banned or
		// disallowed record sound returns before anything is stopped.
		if (soundLocation != null && (ConfigurationHandler.bannedSounds.contains(soundLocation) || (!ConfigurationHandler.allowRecordSounds && soundLocation.toLowerCase().contains("records.")))) 
		{
			Musica.printInfoMessage("An advanced noteblock at X:" + x + " Y:" + y + " Z:" + z + " attempted to play " + soundLocation + " however it is banned.");
			return;
		}

		if (soundPositions == null) 
		{
			try 
			{
				Field mapSoundPositions = ReflectionHelper.findField(RenderGlobal.class, new String[]{ "P", "field_147593_P", "mapSoundPositions" });
				mapSoundPositions.setAccessible(true);
				soundPositions = (Map) mapSoundPositions.get(Minecraft.func_71410_x().field_71438_f);
			} catch (IllegalArgumentException e) {
				Musica.printInfoMessage("Generation failed. Illegal Arguments.");
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				Musica.printInfoMessage("Generation failed. Illegal access.");
				e.printStackTrace();
			}
		}

		if (soundPositions != null) 
		{
			ChunkCoordinates chunkcoordinates = new ChunkCoordinates(x, y, z);
			ISound existingSound = (ISound) soundPositions.get(chunkcoordinates);

			if (existingSound != null) 
			{
				// The old sound is stopped and removed so the position is free before any
				// replacement.
				Minecraft.func_71410_x().func_147118_V().func_147683_b(existingSound);
				soundPositions.remove(chunkcoordinates);
			}

			// A null or empty location just silences the position. The new sound goes into the map
			// before it starts so a later call can find and stop it.
			if (soundLocation != null && !soundLocation.isEmpty()) 
			{
				PositionedSoundRecord positionedSound = new PositionedSoundRecord(new ResourceLocation(soundLocation), volume, pitch, x, y, z);
				soundPositions.put(chunkcoordinates, positionedSound);
				Minecraft.func_71410_x().func_147118_V().func_147682_a(positionedSound);
			}
		}
	}
}
