// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.Set;

public class Advancement {
	public final String id;
	public final Set<String> criteria;

	public Advancement(String id, Set<String> criteria) {
		this.id = id;
		this.criteria = criteria;
	}
}
