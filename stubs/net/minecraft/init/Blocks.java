// Stand-in for the game's Blocks: air and the solid blocks the mod uses.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
	/**
	 * All blocks but the first share this one material in this stub, unlike the game's own.
	 */
	private static final Material SOLID = new Material();
	public static final Block field_150350_a = new Block(Material.field_151579_a);
	public static final Block field_150347_e = new Block(SOLID), field_150344_f = new Block(SOLID), field_150410_aZ = new Block(SOLID),
			field_150342_X = new Block(SOLID), field_150476_ad = new Block(SOLID), field_150446_ar = new Block(SOLID), field_150422_aJ = new Block(SOLID),
			field_150452_aw = new Block(SOLID), field_150421_aI = new Block(SOLID), field_150466_ao = new Block(SOLID);
}
