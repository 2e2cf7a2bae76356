// Stand-in for the game's ItemRecord: keeps its name; its title is the text of "item.record.<name>.desc".
package net.minecraft.item;

import net.minecraft.util.StatCollector;

public class ItemRecord extends Item {
	public final String field_150929_a;

	protected ItemRecord(String name) { field_150929_a = name; }

	public String func_150927_i() { return StatCollector.func_74838_a("item.record." + field_150929_a + ".desc"); }
}
