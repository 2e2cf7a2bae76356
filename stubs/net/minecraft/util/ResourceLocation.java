// Stand-in for the game's ResourceLocation: "domain:path", in the "minecraft" domain where none is given.
package net.minecraft.util;

public class ResourceLocation {
	private final String location;

	public ResourceLocation(String location) { this.location = location.contains(":") ? location : "minecraft:" + location; }

	public ResourceLocation(String domain, String path) { this(domain + ":" + path); }

	public String toString() { return location; }
}
