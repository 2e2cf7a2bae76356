package net.telnotra.musica.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.telnotra.musica.Musica;
import net.telnotra.musica.lib.Utilities;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.ItemRecord;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class ItemCoreRecord extends ItemRecord
{
	private boolean hasLore;
	private boolean isShiny;
	private boolean hasSpecialName;
	
	/**
	 * @param soundName - the name that follows "record" in the top right corner. This is also what the item will be called.
	 * @param lore - should this item have a string of custom text underneath the "record" text.
	 * @param shiny - should this item have the enchantment-glint-like effect
	 * @param name - should the item have a custom name, (records are normally called "record" unless they override it's getItemStackDisplayName() method) 
	 */
	public ItemCoreRecord(String soundName, boolean lore, boolean shiny, boolean name) 
	{
		super(soundName);
		func_77637_a(Musica.tabRecords);
		hasLore = lore;
		isShiny = shiny;
		hasSpecialName = name;
		func_111206_d("musica:record_" + field_150929_a);
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tip, boolean advance)
	{
		tip.add(func_150927_i());
		if (hasLore)
		{
			// Lore comes from the "item.record.<sound>.lore" key and is wrapped at 45 characters
			// without splitting long words, one tooltip entry per line.
			Utilities.wrapStringToList(StatCollector.func_74838_a("item.record." + field_150929_a + ".lore"), 45, false, tip);
		}
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack)
	{
		return EnumRarity.rare;
	}

	public ResourceLocation getRecordResource(String name)
	{
		// Record resources always resolve in the musica domain, so name must be a path within it.
		return new ResourceLocation("musica:" + name);
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// Without a special name every record shares the single "item.record" key; the per-sound
		// key is used only when hasSpecialName is set.
		return hasSpecialName ? "item.musica.record." + field_150929_a : "item.record";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean hasEffect(ItemStack par1ItemStack, int pass)
	{
		// Glint depends only on the constructor flag, never on the stack.
		return isShiny;
	}
}
