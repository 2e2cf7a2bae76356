// Stand-in for the game's mod loader: creates a @Mod class, calls its pre-init (with a settings file under
// the run folder) and init on the client side; main prints what the mod registered.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Method;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.gen.structure.MapGenStructureIO;

public class Loader {
	public static Object load(String modClass, File runFolder) throws Exception {
		// The game logs INFO; here log4j-api's own simple logger does.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
		System.setProperty("org.apache.logging.log4j.simplelog.level", "INFO");
		FMLCommonHandler.instance().side = Side.CLIENT;
		Object mod = Class.forName(modClass).newInstance();
		File config = new File(runFolder, "config/" + mod.getClass().getAnnotation(Mod.class).modid() + ".cfg");
		for (Object event : new Object[] { new FMLPreInitializationEvent(config), new FMLInitializationEvent() })
			for (Method method : mod.getClass().getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
					method.invoke(mod, event);
		return mod;
	}

	public static void main(String[] args) throws Exception {
		load(args.length > 0 ? args[0] : "net.telnotra.musica.Musica", new File("run"));
		VillagerRegistry registry = VillagerRegistry.instance();
		System.out.println("villager ids: " + registry.villagerIds);
		System.out.println("trade handlers: " + registry.tradeHandlers);
		System.out.println("village creation handlers: " + registry.creationHandlers);
		System.out.println("structure pieces: " + MapGenStructureIO.pieces);
		System.out.println("tile entities: " + TileEntity.nameToClass);
		System.out.println("villager skins: " + registry.skins);
	}
}
