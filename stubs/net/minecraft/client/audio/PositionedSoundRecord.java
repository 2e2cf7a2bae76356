// Stand-in for the game's PositionedSoundRecord: keeps the sound's name.
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public class PositionedSoundRecord implements ISound {
	private final ResourceLocation location;

	public PositionedSoundRecord(ResourceLocation location, float volume, float pitch, float x, float y, float z) { this.location = location; }

	public ResourceLocation getLocation() { return location; }
}
