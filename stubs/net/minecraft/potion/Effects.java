// Stand-in for Minecraft.
package net.minecraft.potion;

public class Effects {
	/**
	 * Plain strings here, where Minecraft's fields hold Effect objects.
	 */
	public static final String field_76424_c = "speed", field_76421_d = "slowness", field_76419_f = "mining_fatigue",
			field_76433_i = "instant_damage", field_76431_k = "nausea", field_76428_l = "regeneration",
			field_76429_m = "resistance", field_76437_t = "weakness";
}
