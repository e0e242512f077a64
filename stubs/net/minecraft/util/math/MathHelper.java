// Stand-in for Minecraft.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	public static int func_76136_a(Random random, int min, int max) {
		// Without Minecraft's min >= max guard, so min > max throws.
		return min + random.nextInt(max - min + 1);
	}
}
