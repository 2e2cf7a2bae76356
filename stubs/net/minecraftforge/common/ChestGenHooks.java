// Stand-in for Forge's ChestGenHooks: the loot entries of each chest category.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.WeightedRandomChestContent;

/**
 * Holds loot per category; getItems ignores its Random, unlike Forge, where each entry's item may
 * rework or drop it.
 */
public class ChestGenHooks {
	private static final Map<String, ChestGenHooks> categories = new HashMap<>();
	private final List<WeightedRandomChestContent> contents = new ArrayList<>();

	public static ChestGenHooks getInfo(String category) { return categories.computeIfAbsent(category, k -> new ChestGenHooks()); }

	public void addItem(WeightedRandomChestContent item) { contents.add(item); }

	public WeightedRandomChestContent[] getItems(Random random) { return contents.toArray(new WeightedRandomChestContent[0]); }
}
