// Stand-in for the game's ChunkCoordinates: a position, equal by value.
package net.minecraft.util;

public class ChunkCoordinates {
	public final int x, y, z;

	public ChunkCoordinates(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public boolean equals(Object o) {
		return o instanceof ChunkCoordinates && ((ChunkCoordinates) o).x == x && ((ChunkCoordinates) o).y == y && ((ChunkCoordinates) o).z == z;
	}

	public int hashCode() { return (x * 31 + y) * 31 + z; }
}
