// Stand-in for Forge's OreDictionary: a list of stacks a name.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * Maps each ore name to its stacks, creating the list on first lookup.
 */
public class OreDictionary {
	private static final Map<String, ArrayList<ItemStack>> ores = new HashMap<>();

	public static void registerOre(String name, Item item) { getOres(name).add(new ItemStack(item)); }

	public static ArrayList<ItemStack> getOres(String name) { return ores.computeIfAbsent(name, k -> new ArrayList<>()); }
}
