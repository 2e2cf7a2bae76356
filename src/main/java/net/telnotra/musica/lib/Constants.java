/*
 * Holds the mod's fixed identifiers, version string and the class names of its proxies and GUI
 * factory, plus one shared Random and a Logger named after MOD_NAME.
 */
package net.telnotra.musica.lib;

import java.util.Random;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Constants 
{
	public static final String MOD_ID = "musica";
	public static final String MOD_NAME = "Musica";
	public static final String VERSION_NUMBER = "1.1.0";
		
	public static final String CLIENT_PROXY_CLASS = "net.telnotra.musica.client.ClientProxy";
	public static final String SERVER_PROXY_CLASS = "net.telnotra.musica.common.CommonProxy";
	public static final String FACTORY = "net.telnotra.musica.client.gui.GuiFactoryMusica";

	/**
	 * The one generator the mod shares; nextIntInclusive in Utilities draws from it.
	 */
	public static final Random RANDOM = new Random();
	
	public static final Logger LOGGER = LogManager.getLogger(MOD_NAME);	
}
