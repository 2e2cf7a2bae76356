package net.telnotra.musica.handler;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.config.Configuration;

public class ConfigurationHandler 
{
	public static boolean allowVillager = true;
	public static int villagerID = 80;
	public static boolean allowRecordSounds = false;
	public static List<String> bannedSounds = Arrays.asList();

	/**
	 * Reads the settings, and writes the file back when a setting was missing, so a new install
	 * gets a file with the defaults.
	 */
	public static void init(File configFile)
	{
		Configuration configuration = new Configuration(configFile);
		allowVillager = configuration.getBoolean("allowVillager", Configuration.CATEGORY_GENERAL, true, "Adds the musician villager.");
		// The game's own professions are 0 to 4.
		villagerID = configuration.getInt("villagerID", Configuration.CATEGORY_GENERAL, 80, 5, Integer.MAX_VALUE, "The musician villager's profession id.");
		allowRecordSounds = configuration.getBoolean("allowRecordSounds", Configuration.CATEGORY_GENERAL, false, "Lets note blocks play record sounds.");
		bannedSounds = Arrays.asList(configuration.getStringList("bannedSounds", Configuration.CATEGORY_GENERAL, new String[0], "Sounds note blocks may not play."));
		if (configuration.hasChanged())
		{
			configuration.save();
		}
	}
}
