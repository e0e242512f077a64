// Stand-in for Minecraft.
package net.minecraft.potion;

public class EffectInstance {
	private final String text;

	/**
	 * ambient and showParticles are ignored here.
	 */
	public EffectInstance(String effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		text = effect + " " + amplifier + " for " + duration;
	}

	@Override
	public String toString() {
		return text;
	}
}
