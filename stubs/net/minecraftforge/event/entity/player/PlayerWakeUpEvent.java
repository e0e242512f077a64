// Stand-in for Forge.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

public class PlayerWakeUpEvent {
	private final PlayerEntity player;

	public PlayerWakeUpEvent(PlayerEntity player) {
		this.player = player;
	}

	public PlayerEntity getEntity() {
		return player;
	}
}
