// Stand-in for the game's StructureComponent: a piece with a box and a direction, placing blocks at its
// local coordinates turned by that direction, only inside the box it is given; metadata is not turned.
package net.minecraft.world.gen.structure;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

/**
 * A piece maps local coordinates to world ones through its box and direction, and limits each
 * placement or read to the box passed in.
 */
public abstract class StructureComponent {
	public StructureBoundingBox field_74887_e;
	public int field_74885_f;

	public static StructureComponent func_74883_a(List pieces, StructureBoundingBox box) {
		for (Object piece : pieces)
			if (((StructureComponent) piece).field_74887_e.intersectsWith(box))
				return (StructureComponent) piece;
		return null;
	}

	public abstract boolean func_74875_a(World world, Random random, StructureBoundingBox sbb);

	protected int worldX(int x, int z) {
		return field_74885_f == 1 ? field_74887_e.field_78893_d - z : field_74885_f == 3 ? field_74887_e.field_78897_a + z : field_74887_e.field_78897_a + x;
	}

	protected int worldY(int y) { return field_74887_e.field_78895_b + y; }

	protected int worldZ(int x, int z) {
		return field_74885_f == 1 || field_74885_f == 3 ? field_74887_e.field_78896_c + x : field_74885_f == 2 ? field_74887_e.field_78892_f - z : field_74887_e.field_78896_c + z;
	}

	/**
	 * Returns metadata unturned; the game's version turns the metadata of rails, stairs, doors and
	 * ladders by the piece's direction.
	 */
	protected int func_151555_a(Block block, int meta) { return meta; }

	protected void func_151550_a(World world, Block block, int meta, int x, int y, int z, StructureBoundingBox sbb) {
		int wx = worldX(x, z), wy = worldY(y), wz = worldZ(x, z);
		if (sbb.isVecInside(wx, wy, wz))
			world.setBlock(wx, wy, wz, block, meta);
	}

	protected Block func_151548_a(World world, int x, int y, int z, StructureBoundingBox sbb) {
		int wx = worldX(x, z), wy = worldY(y), wz = worldZ(x, z);
		return sbb.isVecInside(wx, wy, wz) ? world.getBlock(wx, wy, wz) : Blocks.field_150350_a;
	}

	protected void func_151549_a(World world, StructureBoundingBox sbb, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, Block border, Block inside, boolean onlyReplace) {
		for (int y = minY; y <= maxY; y++)
			for (int x = minX; x <= maxX; x++)
				for (int z = minZ; z <= maxZ; z++)
					if (!onlyReplace || func_151548_a(world, x, y, z, sbb) != Blocks.field_150350_a)
						func_151550_a(world, y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ ? border : inside, 0, x, y, z, sbb);
	}

	protected void func_74881_a(World world, StructureBoundingBox sbb, Random random, int x, int y, int z, int meta) {
		func_151550_a(world, Blocks.field_150466_ao, meta, x, y, z, sbb);
		func_151550_a(world, Blocks.field_150466_ao, 8, x, y + 1, z, sbb);
	}

	protected void func_74871_b(World world, int x, int y, int z, StructureBoundingBox sbb) {
		int wx = worldX(x, z), wz = worldZ(x, z);
		if (sbb.isVecInside(wx, worldY(y), wz))
			for (int wy = worldY(y); wy < 256 && world.getBlock(wx, wy, wz) != Blocks.field_150350_a; wy++)
				world.setBlock(wx, wy, wz, Blocks.field_150350_a, 0);
	}

	/**
	 * The game also fills down through liquid, while this loop stops at the first block that is
	 * not air.
	 */
	protected void func_151554_b(World world, Block block, int meta, int x, int y, int z, StructureBoundingBox sbb) {
		int wx = worldX(x, z), wz = worldZ(x, z);
		if (sbb.isVecInside(wx, worldY(y), wz))
			for (int wy = worldY(y); wy > 1 && world.getBlock(wx, wy, wz) == Blocks.field_150350_a; wy--)
				world.setBlock(wx, wy, wz, block, meta);
	}
}
