// Stand-in for the game's RenderGlobal: the map of sounds by position.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

public class RenderGlobal {
	private final Map<Object, Object> field_147593_P = new HashMap<>();
}
