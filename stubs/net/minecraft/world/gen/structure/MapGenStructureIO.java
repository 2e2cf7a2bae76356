// Stand-in for the game's MapGenStructureIO: structure piece name to class.
package net.minecraft.world.gen.structure;

import java.util.HashMap;
import java.util.Map;

public class MapGenStructureIO {
	public static final Map<String, Class<?>> pieces = new HashMap<>();

	public static void func_143031_a(Class<?> pieceClass, String name) { pieces.put(name, pieceClass); }
}
