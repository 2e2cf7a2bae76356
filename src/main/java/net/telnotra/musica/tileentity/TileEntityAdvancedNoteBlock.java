/*
 * Stores a sound name, pitch, volume and distance for one block, saves and loads them as NBT under
 * fixed keys, and sends them to clients in an update packet built from that same NBT.
 */
package net.telnotra.musica.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

public class TileEntityAdvancedNoteBlock extends TileEntity
{
	public String soundName = "soundName";
	public float soundPitch = 1.0F;
	public float soundVolume = 1.0F;
	public int soundDistance = 32;

	public void updateTileInfo(String name, float pitch, float volume, int distance)
	{
		this.soundName = name;
		this.soundPitch = pitch;
		this.soundVolume = volume;
		this.soundDistance = distance;
		this.func_70296_d();
	}

	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
	{
		// The client reuses the NBT reader, so it gets exactly what the writer saved, then asks
		// the world to refresh the block at this position.
		this.func_145839_a(pkt.func_148857_g());
		this.field_145850_b.func_147479_m(this.field_145851_c, this.field_145848_d, this.field_145849_e);
	}

	@Override
	public Packet func_145844_m()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_145841_b(nbt);
		// The packet carries the whole written NBT, so a new field only needs adding to the read
		// and write methods.
		return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbt);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt)
	{
		super.func_145839_a(nbt);
		// These keys must match the ones the writer below uses.
		this.soundName = nbt.func_74779_i("soundName");
		this.soundPitch = nbt.func_74760_g("soundPitch");
		this.soundVolume = nbt.func_74760_g("soundVolume");
		this.soundDistance = nbt.func_74762_e("soundDistance");
	}

	@Override
	public void func_145841_b(NBTTagCompound nbt) 
	{
		super.func_145841_b(nbt);
		nbt.func_74778_a("soundName", this.soundName);
		nbt.func_74776_a("soundPitch", this.soundPitch);
		nbt.func_74776_a("soundVolume", this.soundVolume);
		nbt.func_74768_a("soundDistance", this.soundDistance);
	}
}
