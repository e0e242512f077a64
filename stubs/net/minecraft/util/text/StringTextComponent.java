// Stand-in for Minecraft.
package net.minecraft.util.text;

public class StringTextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String toString() {
		return text;
	}
}
