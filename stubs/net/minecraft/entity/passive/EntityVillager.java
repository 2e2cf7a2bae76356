// Stand-in for the game's EntityVillager: keeps its profession.
package net.minecraft.entity.passive;

import net.minecraft.world.World;

public class EntityVillager {
	private final int profession;

	public EntityVillager(World world, int profession) { this.profession = profession; }

	public int getProfession() { return profession; }
}
