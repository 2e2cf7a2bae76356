/*
 * Registers, only when ConfigurationHandler.allowVillager is true, a villager id, a trade handler,
 * a village creation handler and a saved structure piece with Forge's shared VillagerRegistry and
 * MapGenStructureIO, plus a villager skin on the client. The trade handler adds a priced trade for
 * every ore-dictionary "record" stack and one more block trade. The creation handler gives the
 * village generator a weight and a factory for ComponentVillageMusician. That piece first checks
 * that its box fits, then measures the ground once, shifts itself and places its blocks in local
 * coordinates. The config fields must already hold their values when the constructor runs, since
 * it reads them at that moment.
 */
package net.telnotra.musica.handler;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.registry.VillagerRegistry;
import cpw.mods.fml.relauncher.Side;

import java.util.List;
import java.util.Random;

import net.telnotra.musica.lib.Utilities;
import net.minecraft.block.material.Material;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.village.MerchantRecipe;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraft.world.gen.structure.StructureBoundingBox;
import net.minecraft.world.gen.structure.StructureComponent;
import net.minecraft.world.gen.structure.StructureVillagePieces;
import net.minecraftforge.oredict.OreDictionary;

public class VillagerHandler {

	/**
	 * All registration happens as a side effect of construction and runs each time this
	 * constructor runs; with allowVillager false the object registers nothing.
	 */
	public VillagerHandler() {

		if(ConfigurationHandler.allowVillager == true) {

			VillagerRegistry reg = VillagerRegistry.instance();
			reg.registerVillagerId(ConfigurationHandler.villagerID);
			reg.registerVillageTradeHandler(ConfigurationHandler.villagerID, new VillageTradeHandler());
			reg.registerVillageCreationHandler(new VillageBuildingHandler());
			// Pairs the component class with the string id "musica:MusicianHut"; that id and the
			// public no-argument constructor below go together.
			MapGenStructureIO.func_143031_a(ComponentVillageMusician.class, "musica:MusicianHut");

			// The skin texture is registered only when FML reports the client side, so a dedicated
			// server never touches the ResourceLocation.
			if(FMLCommonHandler.instance().getSide().equals(Side.CLIENT)) {
				reg.registerVillagerSkin(ConfigurationHandler.villagerID, new ResourceLocation("musica", "textures/mob/musicaclerk.png"));
			}

		}
	}

	/**
	 * A non-static inner class, so each instance needs an enclosing VillagerHandler, which the
	 * constructor supplies.
	 */
	public class VillageTradeHandler implements VillagerRegistry.IVillageTradeHandler {

		/**
		 * Appends to recipeList instead of replacing it; each record stack gets its own recipe
		 * with its own price from nextIntInclusive(9, 13), and the second input is null. With no
		 * records registered, only the final block trade is added.
		 */
		@Override
		public void manipulateTradesForVillager(EntityVillager villager, MerchantRecipeList recipeList, Random random) {

			/* Add trading records for emeralds */
			for(ItemStack recordStack : OreDictionary.getOres("record"))
				recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, Utilities.nextIntInclusive(9, 13)), null, recordStack));

			/* Add trading jukeboxes for emeralds */
			recipeList.add(new MerchantRecipe(new ItemStack(Items.field_151166_bC, Utilities.nextIntInclusive(15, 20)), null, new ItemStack(Blocks.field_150421_aI)));
		}
	}

	/**
	 * Inner class instance handed to the registry; it only routes to ComponentVillageMusician's
	 * class and static factory.
	 */
	public class VillageBuildingHandler implements VillagerRegistry.IVillageCreationHandler {

		@Override
		public StructureVillagePieces.PieceWeight getVillagePieceWeight(Random random, int i) {
			// Weight 15, with the per-village limit taken from i plus 0 to 3; for i = 1 that gives
			// a limit between 1 and 4.
			return new StructureVillagePieces.PieceWeight(ComponentVillageMusician.class, 15, i + random.nextInt(4));
		}

		@Override
		public Class<?> getComponentClass() {
			return ComponentVillageMusician.class;
		}

		@Override
		public Object buildComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List pieces, Random random, int x, int y, int z, int direction, int componentType) {
			// Passes straight to the static factory; a null result means this spot cannot hold the
			// piece.
			return ComponentVillageMusician.buildComponent(startPiece, pieces, random, x, y, z, direction, componentType);
		}

	}

	/**
	 * Static so it can be created without any VillagerHandler instance, unlike the two handlers
	 * above.
	 */
	public static class ComponentVillageMusician extends StructureVillagePieces.House1 {
		/**
		 * A value of -1 marks the ground level as not yet measured; generation fills it in on
		 * first use.
		 */
		private int averageGroundLevel = -1;

		/**
		 * Lets the piece be created by class alone, with no arguments.
		 */
		public ComponentVillageMusician() {}

		/**
		 * Only the orientation and bounding box are kept; they drive the local-to-world mapping
		 * that every placement call below uses.
		 */
		public ComponentVillageMusician(StructureVillagePieces.Start villagePiece, int type, Random random, StructureBoundingBox boundingBox, int coordBaseMode) {
			super();
			this.field_74885_f = coordBaseMode;
			this.field_74887_e = boundingBox;
		}

		public static ComponentVillageMusician buildComponent(StructureVillagePieces.Start villagePiece, List pieces, Random random, int x, int y, int z, int direction, int componentType) {
			// A box 9 wide, 9 high and 6 deep from the given corner, turned by direction; this
			// matches the local ranges x 0 to 8, y 0 to 8 and z 0 to 5 used in generation.
			StructureBoundingBox structureboundingbox = StructureBoundingBox.func_78889_a(x, y, z, 0, 0, 0, 9, 9, 6, direction);
			// A piece is made only when func_74895_a accepts the box and
			// StructureComponent.func_74883_a returns null for pieces; otherwise null is returned.
			return func_74895_a(structureboundingbox) && StructureComponent.func_74883_a(pieces, structureboundingbox) == null ? new ComponentVillageMusician(villagePiece, componentType, random, structureboundingbox, direction) : null;
		}

		/**
		 * Returns true on every path, including the early return when no ground level could be
		 * found.
		 */
		@Override
		public boolean func_74875_a(World world, Random random, StructureBoundingBox sbb) {

			if(this.averageGroundLevel < 0) {
				this.averageGroundLevel = this.func_74889_b(world, sbb);

				// The field stays negative here, so a later call measures again before building.
				if(this.averageGroundLevel < 0)
					return true;

				// Moves the box vertically once: a level of 64 with field_78894_e of 73 moves it
				// by 64 - 73 + 7 = -2.
				this.field_74887_e.func_78886_a(0, this.averageGroundLevel - this.field_74887_e.field_78894_e + 7, 0);
			}

			/* Main Building */
			this.func_151549_a(world, sbb, 1, 1, 1, 7, 5, 4, Blocks.field_150350_a, Blocks.field_150350_a, false);

			/* Floor and roofing */
			this.func_151549_a(world, sbb, 0, 0, 0, 8, 0, 5, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 0, 5, 0, 8, 5, 5, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 0, 6, 1, 8, 6, 4, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 0, 7, 2, 8, 7, 3, Blocks.field_150347_e, Blocks.field_150347_e, false);

			// Two stair metadata values for the front and back roof slopes, adjusted by
			// func_151555_a for the piece's orientation.
			int stairsMeta3 = this.func_151555_a(Blocks.field_150476_ad, 3);
			int stairsMeta2 = this.func_151555_a(Blocks.field_150476_ad, 2);
			int layer;

			// Four rows of stairs per side climbing to the ridge: layer -1 puts them at y 5 on z
			// -1 and z 6, and layer 2 at y 8 on z 2 and z 3.
			for(layer = -1; layer <= 2; ++layer) {

				for(int x = 0; x <= 8; ++x) {
					this.func_151550_a(world, Blocks.field_150476_ad, stairsMeta3, x, 6 + layer, layer, sbb);
					this.func_151550_a(world, Blocks.field_150476_ad, stairsMeta2, x, 6 + layer, 5 - layer, sbb);
				}

			}

			this.func_151549_a(world, sbb, 0, 1, 0, 0, 1, 5, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 1, 1, 5, 8, 1, 5, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 8, 1, 0, 8, 1, 4, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 2, 1, 0, 7, 1, 0, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 0, 2, 0, 0, 4, 0, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 0, 2, 5, 0, 4, 5, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 8, 2, 5, 8, 4, 5, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 8, 2, 0, 8, 4, 0, Blocks.field_150347_e, Blocks.field_150347_e, false);
			this.func_151549_a(world, sbb, 0, 2, 1, 0, 4, 4, Blocks.field_150344_f, Blocks.field_150344_f, false);
			this.func_151549_a(world, sbb, 1, 2, 5, 7, 4, 5, Blocks.field_150344_f, Blocks.field_150344_f, false);
			this.func_151549_a(world, sbb, 8, 2, 1, 8, 4, 4, Blocks.field_150344_f, Blocks.field_150344_f, false);
			this.func_151549_a(world, sbb, 1, 2, 0, 7, 4, 0, Blocks.field_150344_f, Blocks.field_150344_f, false);

			/* Windows */
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 4, 2, 0, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 5, 2, 0, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 6, 2, 0, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 4, 3, 0, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 5, 3, 0, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 6, 3, 0, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 0, 2, 2, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 0, 2, 3, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 0, 3, 2, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 0, 3, 3, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 8, 2, 2, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 8, 2, 3, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 8, 3, 2, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 8, 3, 3, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 2, 2, 5, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 3, 2, 5, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 5, 2, 5, sbb);
			this.func_151550_a(world, Blocks.field_150410_aZ, 0, 6, 2, 5, sbb);
			this.func_151549_a(world, sbb, 1, 4, 1, 7, 4, 1, Blocks.field_150344_f, Blocks.field_150344_f, false);
			this.func_151549_a(world, sbb, 1, 4, 4, 7, 4, 4, Blocks.field_150344_f, Blocks.field_150344_f, false);
			this.func_151549_a(world, sbb, 1, 3, 4, 7, 3, 4, Blocks.field_150342_X, Blocks.field_150342_X, false);

			/* Furniture */
			this.func_151550_a(world, Blocks.field_150344_f, 0, 7, 1, 4, sbb);
			this.func_151550_a(world, Blocks.field_150476_ad, this.func_151555_a(Blocks.field_150476_ad, 0), 7, 1, 3, sbb);
			// The loop variable layer is reused to hold a stair metadata value; the loop further
			// down resets it before using it as a row index.
			layer = this.func_151555_a(Blocks.field_150476_ad, 3);
			this.func_151550_a(world, Blocks.field_150476_ad, layer, 6, 1, 4, sbb);
			this.func_151550_a(world, Blocks.field_150476_ad, layer, 5, 1, 4, sbb);
			this.func_151550_a(world, Blocks.field_150476_ad, layer, 4, 1, 4, sbb);
			this.func_151550_a(world, Blocks.field_150476_ad, layer, 3, 1, 4, sbb);
			this.func_151550_a(world, Blocks.field_150422_aJ, 0, 6, 1, 3, sbb);
			this.func_151550_a(world, Blocks.field_150452_aw, 0, 6, 2, 3, sbb);
			this.func_151550_a(world, Blocks.field_150422_aJ, 0, 4, 1, 3, sbb);
			this.func_151550_a(world, Blocks.field_150452_aw, 0, 4, 2, 3, sbb);
			this.func_151550_a(world, Blocks.field_150421_aI, 0, 7, 1, 1, sbb);

			/* Door */
			this.func_151550_a(world, Blocks.field_150350_a, 0, 1, 1, 0, sbb);
			this.func_151550_a(world, Blocks.field_150350_a, 0, 1, 2, 0, sbb);
			// The air placed at y 1 and y 2 of column 1 clears the opening first; the door goes
			// into that cleared space.
			this.func_74881_a(world, sbb, random, 1, 1, 0, this.func_151555_a(Blocks.field_150466_ao, 1));

			// The outside step at z -1 is placed only when the block at y 0 there has material
			// Material.field_151579_a and the block at y -1 does not.
			if(this.func_151548_a(world, 1, 0, -1, sbb).func_149688_o() == Material.field_151579_a && this.func_151548_a(world, 1, -1, -1, sbb).func_149688_o() != Material.field_151579_a)
				this.func_151550_a(world, Blocks.field_150446_ar, this.func_151555_a(Blocks.field_150446_ar, 3), 1, 0, -1, sbb);

			// Visits all 54 columns of the 9 by 6 footprint and runs both calls on each column, at
			// y 9 and at y -1.
			for(layer = 0; layer < 6; ++layer)

				for(int x = 0; x < 9; ++x) {
					this.func_74871_b(world, x, 9, layer, sbb);
					this.func_151554_b(world, Blocks.field_150347_e, 0, x, -1, layer, sbb);
				}

			// Runs after every block is placed, with the position 3, 1, 3 inside the hut and a
			// final argument of 1.
			this.func_74893_a(world, sbb, 3, 1, 3, 1);
			return true;
		}

		/**
		 * Gives ConfigurationHandler.villagerID for any index, the same id that the constructor
		 * registered with the trade handler and skin.
		 */
		@Override
		protected int func_74888_b(int index) {
			return ConfigurationHandler.villagerID;
		}

	}
}
