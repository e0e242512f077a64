// Stand-in for Minecraft.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	public final MinecraftServer field_71133_b;
	public final List<String> done = new ArrayList<>();
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public ServerPlayerEntity(MinecraftServer server, World world) {
		field_71133_b = server;
		field_70170_p = world;
	}

	/**
	 * Gives the player itself, where Minecraft returns a separate PlayerAdvancements object.
	 */
	public ServerPlayerEntity func_192039_O() {
		return this;
	}

	public AdvancementProgress func_192747_a(Advancement advancement) {
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	/**
	 * Only records completion and grants no rewards.
	 */
	public void func_192750_a(Advancement advancement, String criterion) {
		if (func_192747_a(advancement).remove(criterion) && func_192747_a(advancement).func_192105_a())
			done.add(advancement.id);
	}
}
