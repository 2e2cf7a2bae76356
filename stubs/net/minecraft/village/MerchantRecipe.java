// Stand-in for the game's MerchantRecipe: what is bought and sold.
package net.minecraft.village;

import net.minecraft.item.ItemStack;

public class MerchantRecipe {
	public final ItemStack buy, secondBuy, sell;

	public MerchantRecipe(ItemStack buy, ItemStack secondBuy, ItemStack sell) {
		this.buy = buy;
		this.secondBuy = secondBuy;
		this.sell = sell;
	}
}
