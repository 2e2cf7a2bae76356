// Stand-in for FML's ReflectionHelper: tries the names in order and makes no field up.
package cpw.mods.fml.relauncher;

import java.lang.reflect.Field;
import java.util.Arrays;

public class ReflectionHelper {
	public static Field findField(Class<?> clazz, String... fieldNames) {
		for (String name : fieldNames) {
			try {
				return clazz.getDeclaredField(name);
			} catch (NoSuchFieldException e) {}
		}
		throw new RuntimeException("No field " + Arrays.toString(fieldNames) + " in " + clazz);
	}
}
