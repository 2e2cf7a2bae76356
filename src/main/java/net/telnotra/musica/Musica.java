/*
 * Mod entry point driven by the loader in two phases. preInit loads the settings file into
 * ConfigurationHandler's static fields. init then creates a VillagerHandler, whose registrations
 * depend on those settings, and registers the advanced note block's tile entity.
 */
package net.telnotra.musica;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.telnotra.musica.handler.ConfigurationHandler;
import net.telnotra.musica.handler.VillagerHandler;
import net.telnotra.musica.lib.Constants;
import net.telnotra.musica.tileentity.TileEntityAdvancedNoteBlock;

@Mod(modid = Constants.MOD_ID, name = Constants.MOD_NAME, version = Constants.VERSION_NUMBER)
public class Musica
{
	/**
	 * Every record made by ItemCoreRecord goes in this tab; its icon is the jukebox.
	 */
	public static CreativeTabs tabRecords = new CreativeTabs("tabRecords")
	{
		@Override
		public Item func_78016_d()
		{
			return Item.func_150898_a(Blocks.field_150421_aI);
		}
	};

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		ConfigurationHandler.init(event.getSuggestedConfigurationFile());
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Only its constructor's effects matter here, and the instance is dropped.
		new VillagerHandler();
		// Saving a TileEntityAdvancedNoteBlock throws a RuntimeException until this mapping
		// exists.
		GameRegistry.registerTileEntity(TileEntityAdvancedNoteBlock.class, Constants.MOD_ID + ":advancedNoteBlock");
	}

	public static void printInfoMessage(String message)
	{
		Constants.LOGGER.info(message);
	}
}
