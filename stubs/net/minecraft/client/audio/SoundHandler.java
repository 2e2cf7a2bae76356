// Stand-in for the game's SoundHandler: its sound registry and the set of sounds playing.
package net.minecraft.client.audio;

import java.util.HashSet;
import java.util.Set;

public class SoundHandler {
	public final SoundRegistry field_147697_e = new SoundRegistry();
	public final Set<ISound> playing = new HashSet<>();

	public void func_147682_a(ISound sound) { playing.add(sound); }

	public void func_147683_b(ISound sound) { playing.remove(sound); }
}
