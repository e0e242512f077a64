// Stand-in for Minecraft: an entity, standing at 0, 0, 0.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
	public World field_70170_p;

	/**
	 * Fixed, where Minecraft gives the entity's current position.
	 */
	public double func_226277_ct_() {
		return 0;
	}

	public double func_226278_cu_() {
		return 0;
	}

	public double func_226281_cx_() {
		return 0;
	}
}
