// Stand-in for FML's VillagerRegistry: keeps what is registered and hands it back.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.village.MerchantRecipeList;
import net.minecraft.world.gen.structure.StructureVillagePieces;

public class VillagerRegistry {
	private static final VillagerRegistry INSTANCE = new VillagerRegistry();
	public final List<Integer> villagerIds = new ArrayList<>();
	public final Map<Integer, List<IVillageTradeHandler>> tradeHandlers = new HashMap<>();
	public final List<IVillageCreationHandler> creationHandlers = new ArrayList<>();
	public final Map<Integer, ResourceLocation> skins = new HashMap<>();

	public static VillagerRegistry instance() { return INSTANCE; }

	public void registerVillagerId(int id) { villagerIds.add(id); }

	public void registerVillageTradeHandler(int id, IVillageTradeHandler handler) {
		tradeHandlers.computeIfAbsent(id, k -> new ArrayList<>()).add(handler);
	}

	public void registerVillageCreationHandler(IVillageCreationHandler handler) { creationHandlers.add(handler); }

	/**
	 * Callable on either side in this stub, whereas FML marks registerVillagerSkin client-only.
	 */
	public void registerVillagerSkin(int id, ResourceLocation skin) { skins.put(id, skin); }

	public interface IVillageTradeHandler {
		void manipulateTradesForVillager(EntityVillager villager, MerchantRecipeList recipeList, Random random);
	}

	public interface IVillageCreationHandler {
		StructureVillagePieces.PieceWeight getVillagePieceWeight(Random random, int i);

		Class<?> getComponentClass();

		Object buildComponent(StructureVillagePieces.PieceWeight villagePiece, StructureVillagePieces.Start startPiece, List pieces, Random random, int x, int y, int z, int direction, int componentType);
	}
}
