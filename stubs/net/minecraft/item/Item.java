// Stand-in for the game's Item: keeps its tab and texture name; one item a block.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;

public class Item {
	private static final Map<Block, Item> blockItems = new HashMap<>();
	public CreativeTabs tab;
	public String textureName;

	/**
	 * Any block gets an item in this stub, whereas the game's method gives null for a block
	 * without one.
	 */
	public static Item func_150898_a(Block block) { return blockItems.computeIfAbsent(block, k -> new Item()); }

	public Item func_77637_a(CreativeTabs tab) {
		this.tab = tab;
		return this;
	}

	public Item func_111206_d(String textureName) {
		this.textureName = textureName;
		return this;
	}

	public EnumRarity func_77613_e(ItemStack stack) { return EnumRarity.common; }

	public String func_77667_c(ItemStack stack) { return "item.null"; }

	public boolean hasEffect(ItemStack stack, int pass) { return false; }
}
