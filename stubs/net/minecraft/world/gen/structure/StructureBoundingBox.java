// Stand-in for the game's StructureBoundingBox: a box of blocks, both corners inside it.
package net.minecraft.world.gen.structure;

/**
 * An axis-aligned box whose corners are both inside it; it can be moved, tested for overlap or
 * containment, and built from a piece's offset, size and direction.
 */
public class StructureBoundingBox {
	public int field_78897_a, field_78895_b, field_78896_c, field_78893_d, field_78894_e, field_78892_f;

	public StructureBoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		field_78897_a = minX;
		field_78895_b = minY;
		field_78896_c = minZ;
		field_78893_d = maxX;
		field_78894_e = maxY;
		field_78892_f = maxZ;
	}

	/** A piece's box, offset and size along its own axes; its depth runs along +z, -x, -z, +x for direction 0 to 3. */
	public static StructureBoundingBox func_78889_a(int x, int y, int z, int offX, int offY, int offZ, int sizeX, int sizeY, int sizeZ, int direction) {
		int minY = y + offY, maxY = minY + sizeY - 1;
		if (direction == 1 || direction == 3) {
			int minX = direction == 1 ? x + offZ - sizeZ + 1 : x + offZ;
			return new StructureBoundingBox(minX, minY, z + offX, minX + sizeZ - 1, maxY, z + offX + sizeX - 1);
		}
		int minZ = direction == 2 ? z + offZ - sizeZ + 1 : z + offZ;
		return new StructureBoundingBox(x + offX, minY, minZ, x + offX + sizeX - 1, maxY, minZ + sizeZ - 1);
	}

	public void func_78886_a(int dx, int dy, int dz) {
		field_78897_a += dx;
		field_78895_b += dy;
		field_78896_c += dz;
		field_78893_d += dx;
		field_78894_e += dy;
		field_78892_f += dz;
	}

	public boolean intersectsWith(StructureBoundingBox box) {
		return field_78893_d >= box.field_78897_a && field_78897_a <= box.field_78893_d && field_78894_e >= box.field_78895_b
				&& field_78895_b <= box.field_78894_e && field_78892_f >= box.field_78896_c && field_78896_c <= box.field_78892_f;
	}

	public boolean isVecInside(int x, int y, int z) {
		return x >= field_78897_a && x <= field_78893_d && y >= field_78895_b && y <= field_78894_e && z >= field_78896_c && z <= field_78892_f;
	}
}
