// Stand-in for Minecraft.
package net.minecraft.world;

public class World implements IWorld {
	private final long dayTime;
	private final GameRules rules = new GameRules();

	public World(long dayTime) {
		this.dayTime = dayTime;
	}

	public World func_72912_H() {
		return this;
	}

	public long func_76073_f() {
		return dayTime;
	}

	public GameRules func_82574_x() {
		return rules;
	}

	/**
	 * Always false, so every world acts as server-side.
	 */
	public boolean func_201670_d() {
		return false;
	}
}
