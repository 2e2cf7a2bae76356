// Stand-in for the game's StatCollector: translates from a table the game (or a test) fills; a key
// with no text stays as it is.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class StatCollector {
	public static final Map<String, String> translations = new HashMap<>();

	public static String func_74838_a(String key) { return translations.getOrDefault(key, key); }
}
