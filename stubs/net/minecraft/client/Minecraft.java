// Stand-in for the game's client: the one instance, with its player, RenderGlobal and SoundHandler.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayer field_71439_g = new EntityPlayer();
	public RenderGlobal field_71438_f = new RenderGlobal();
	private final SoundHandler soundHandler = new SoundHandler();

	public static Minecraft func_71410_x() { return INSTANCE; }

	public SoundHandler func_147118_V() { return soundHandler; }
}
