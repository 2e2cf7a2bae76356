// Stand-in for FML's GameRegistry: keeps name to item; tile entities go to TileEntity's id table.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
	public static final Map<String, Item> items = new HashMap<>();

	public static void registerItem(Item item, String name) { items.put(name, item); }

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) { TileEntity.addMapping(tileEntityClass, id); }
}
