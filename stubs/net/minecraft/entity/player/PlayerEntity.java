// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.StringTextComponent;

public class PlayerEntity extends LivingEntity {
	public StringTextComponent status;

	public void func_146105_b(StringTextComponent text, boolean actionBar) {
		// Keeps the text and ignores actionBar, where Minecraft sends it to the client.
		status = text;
	}
}
