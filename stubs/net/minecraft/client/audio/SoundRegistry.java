// Stand-in for the game's SoundRegistry: the names of the sounds the game (or a test) put in it.
package net.minecraft.client.audio;

import java.util.HashSet;
import java.util.Set;

public class SoundRegistry {
	private final Set<Object> keys = new HashSet<>();

	public Set<Object> func_148742_b() { return keys; }
}
