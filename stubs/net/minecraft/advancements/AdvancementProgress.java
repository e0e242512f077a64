// Stand-in for Minecraft.
package net.minecraft.advancements;

import java.util.HashSet;

public class AdvancementProgress extends HashSet<String> {
	public AdvancementProgress(Advancement advancement) {
		super(advancement.criteria);
	}

	public boolean func_192105_a() {
		return isEmpty();
	}

	public String[] func_192107_d() {
		return toArray(new String[0]);
	}
}
