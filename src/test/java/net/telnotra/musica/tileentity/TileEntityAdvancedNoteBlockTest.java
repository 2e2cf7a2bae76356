/*
 * Follows one advanced note block's sound name, pitch, volume, distance and position through NBT
 * saving and loading, and through its update packet to a second tile entity.
 */
package net.telnotra.musica.tileentity;

import static org.junit.Assert.*;

import cpw.mods.fml.common.Loader;

import java.nio.file.Files;
import java.util.Arrays;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

import org.junit.Test;

public class TileEntityAdvancedNoteBlockTest
{
	static String describe(TileEntityAdvancedNoteBlock block)
	{
		return block.soundName + " " + block.soundPitch + " " + block.soundVolume + " " + block.soundDistance + " at " + block.field_145851_c + " " + block.field_145848_d + " " + block.field_145849_e;
	}

	@Test
	public void onceRegisteredItIsSavedLoadedAndSentWithItsSound() throws Exception
	{
		TileEntityAdvancedNoteBlock block = new TileEntityAdvancedNoteBlock();
		NBTTagCompound nbt = new NBTTagCompound();
		// Saving throws until the mod load registers the tile entity class under its id.
		assertThrows(RuntimeException.class, () -> block.func_145841_b(nbt));
		Loader.load("net.telnotra.musica.Musica", Files.createTempDirectory("run").toFile());

		block.field_145851_c = 4;
		block.field_145848_d = 5;
		block.field_145849_e = 6;
		block.updateTileInfo("minecraft:note.harp", 1.5F, 0.5F, 16);
		assertTrue(block.changed);
		block.func_145841_b(nbt);
		// Loading the saved NBT builds a new tile entity with the same sound settings and
		// position.
		assertEquals("minecraft:note.harp 1.5 0.5 16 at 4 5 6", describe((TileEntityAdvancedNoteBlock) TileEntity.func_145827_c(nbt)));

		TileEntityAdvancedNoteBlock other = new TileEntityAdvancedNoteBlock();
		other.field_145850_b = new World();
		// The packet copies every field into other and marks its block at 4,5,6 for rendering
		// once.
		other.onDataPacket(null, (S35PacketUpdateTileEntity) block.func_145844_m());
		assertEquals(describe(block), describe(other));
		assertEquals(Arrays.asList(new ChunkCoordinates(4, 5, 6)), other.field_145850_b.markedForRender);
	}
}
