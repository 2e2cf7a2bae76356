// Stand-in for the game's NBTTagCompound: typed values by key, 0 or "" where missing.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, Object> tags = new HashMap<>();

	public void func_74778_a(String key, String value) { tags.put(key, value); }

	public void func_74776_a(String key, float value) { tags.put(key, value); }

	public void func_74768_a(String key, int value) { tags.put(key, value); }

	public String func_74779_i(String key) { return tags.get(key) instanceof String ? (String) tags.get(key) : ""; }

	public float func_74760_g(String key) { return tags.get(key) instanceof Number ? ((Number) tags.get(key)).floatValue() : 0; }

	public int func_74762_e(String key) { return tags.get(key) instanceof Number ? ((Number) tags.get(key)).intValue() : 0; }
}
