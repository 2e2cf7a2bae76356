// Stand-in for the game's StructureVillagePieces: a village piece finds the ground and spawns villagers.
package net.minecraft.world.gen.structure;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.world.World;

/**
 * Village pieces average the ground under them and spawn villagers up to a running count.
 */
public class StructureVillagePieces {
	public static class PieceWeight {
		public final Class<?> pieceClass;
		public final int weight, limit;

		public PieceWeight(Class<?> pieceClass, int weight, int limit) {
			this.pieceClass = pieceClass;
			this.weight = weight;
			this.limit = limit;
		}
	}

	public static class Start {}

	public abstract static class Village extends StructureComponent {
		private int villagersSpawned;

		protected static boolean func_74895_a(StructureBoundingBox box) { return box != null && box.field_78895_b > 10; }

		/** The average ground of the piece's columns inside sbb, or -1 where none has ground. */
		protected int func_74889_b(World world, StructureBoundingBox sbb) {
			int sum = 0, count = 0;
			for (int x = field_74887_e.field_78897_a; x <= field_74887_e.field_78893_d; x++)
				for (int z = field_74887_e.field_78896_c; z <= field_74887_e.field_78892_f; z++) {
					// The game tests each column at height 64 and never counts one below the
					// world's average ground level; this stub does neither.
					int ground = sbb.isVecInside(x, sbb.field_78895_b, z) ? world.getGroundHeight(x, z) : -1;
					if (ground >= 0) {
						sum += ground;
						count++;
					}
				}
			return count == 0 ? -1 : sum / count;
		}

		protected void func_74893_a(World world, StructureBoundingBox sbb, int x, int y, int z, int count) {
			for (; villagersSpawned < count; villagersSpawned++) {
				int i = villagersSpawned;
				if (!sbb.isVecInside(worldX(x + i, z), worldY(y), worldZ(x + i, z)))
					return;
				world.entities.add(new EntityVillager(world, func_74888_b(i)));
			}
		}

		protected int func_74888_b(int index) { return 0; }
	}

	public abstract static class House1 extends Village {}
}
