// Stand-in for the game's ItemStack: an item and a count.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemStack {
	private final Item item;
	public final int stackSize;

	public ItemStack(Block block) { this(Item.func_150898_a(block)); }

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int stackSize) {
		this.item = item;
		this.stackSize = stackSize;
	}

	public Item func_77973_b() { return item; }
}
