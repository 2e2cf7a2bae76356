// Stand-in for the game's World: blocks with metadata by position, the entities spawned in it, its
// ground height, and the blocks marked for a render update.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.util.ChunkCoordinates;

public class World {
	private final Map<ChunkCoordinates, Block> blocks = new HashMap<>();
	private final Map<ChunkCoordinates, Integer> metadata = new HashMap<>();
	public final List<Object> entities = new ArrayList<>();
	public final List<ChunkCoordinates> markedForRender = new ArrayList<>();

	public void setBlock(int x, int y, int z, Block block, int meta) {
		ChunkCoordinates pos = new ChunkCoordinates(x, y, z);
		if (block == Blocks.field_150350_a) {
			blocks.remove(pos);
		} else {
			blocks.put(pos, block);
		}
		metadata.put(pos, meta);
	}

	public Block getBlock(int x, int y, int z) { return blocks.getOrDefault(new ChunkCoordinates(x, y, z), Blocks.field_150350_a); }

	public int getBlockMetadata(int x, int y, int z) { return metadata.getOrDefault(new ChunkCoordinates(x, y, z), 0); }

	/** The height just above the top block of a column, or -1 where the column is empty. */
	public int getGroundHeight(int x, int z) {
		int ground = -1;
		for (ChunkCoordinates pos : blocks.keySet())
			if (pos.x == x && pos.z == z)
				ground = Math.max(ground, pos.y + 1);
		return ground;
	}

	public void func_147479_m(int x, int y, int z) { markedForRender.add(new ChunkCoordinates(x, y, z)); }
}
