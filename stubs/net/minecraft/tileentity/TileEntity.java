// Stand-in for the game's TileEntity: its world and position, saved and loaded under its registered id.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

/**
 * Keeps the id and class maps that addMapping fills, and saves or loads an entity's id and
 * position through them.
 */
public class TileEntity {
	public static final Map<String, Class<?>> nameToClass = new HashMap<>();
	private static final Map<Class<?>, String> classToName = new HashMap<>();
	public World field_145850_b;
	public int field_145851_c, field_145848_d, field_145849_e;
	public boolean changed;

	public static void addMapping(Class<?> tileEntityClass, String id) {
		nameToClass.put(id, tileEntityClass);
		classToName.put(tileEntityClass, id);
	}

	/** The entity saved in nbt, or null where its id is not registered. */
	public static TileEntity func_145827_c(NBTTagCompound nbt) {
		Class<?> tileEntityClass = nameToClass.get(nbt.func_74779_i("id"));
		if (tileEntityClass == null)
			return null;
		try {
			// A failed instantiation throws here, whereas the game logs it and returns null.
			TileEntity tileEntity = (TileEntity) tileEntityClass.newInstance();
			tileEntity.func_145839_a(nbt);
			return tileEntity;
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void func_145839_a(NBTTagCompound nbt) {
		field_145851_c = nbt.func_74762_e("x");
		field_145848_d = nbt.func_74762_e("y");
		field_145849_e = nbt.func_74762_e("z");
	}

	public void func_145841_b(NBTTagCompound nbt) {
		String id = classToName.get(getClass());
		if (id == null)
			throw new RuntimeException(getClass() + " is missing a mapping");
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", field_145851_c);
		nbt.func_74768_a("y", field_145848_d);
		nbt.func_74768_a("z", field_145849_e);
	}

	public void func_70296_d() { changed = true; }

	public Packet func_145844_m() { return null; }

	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {}
}
