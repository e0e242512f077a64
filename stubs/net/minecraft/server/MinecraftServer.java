// Stand-in for Minecraft: the server, whose main plays the host.
package net.minecraft.server;

import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonParser;
import org.objectweb.asm.Type;

import net.minecraft.advancements.Advancement;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MinecraftServer {
	private final Map<String, Advancement> advancements = new HashMap<>();
	private final List<Method> listeners = new ArrayList<>();

	/**
	 * Gives the server itself, where Minecraft returns its advancement manager.
	 */
	public MinecraftServer func_191949_aK() {
		return this;
	}

	/**
	 * An id with no JSON resource throws here, where Minecraft gives null.
	 */
	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.computeIfAbsent(id.toString(), key -> new Advancement(key, JsonParser.parseReader(new InputStreamReader(
				getClass().getResourceAsStream("/data/" + key.replace(":", "/advancements/") + ".json")))
				.getAsJsonObject().getAsJsonObject("criteria").keySet()));
	}

	public void loadMods() throws Exception {
		for (ModFileScanData data : ModList.get().getAllScanData()) {
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations()) {
				String name = annotation.getClassType().getClassName();
				if (annotation.getAnnotationType().equals(Type.getType(Mod.class)))
					Class.forName(name).getConstructor().newInstance();
				if (annotation.getAnnotationType().equals(Type.getType(Mod.EventBusSubscriber.class)))
					for (Method method : Class.forName(name).getDeclaredMethods())
						if (method.isAnnotationPresent(SubscribeEvent.class)) {
							method.setAccessible(true);
							listeners.add(method);
						}
			}
		}
	}

	public String wake(ServerPlayerEntity player) throws Exception {
		player.status = null;
		player.effects.clear();
		player.done.clear();
		for (Method listener : listeners)
			listener.invoke(null, new PlayerWakeUpEvent(player));
		return (player.status == null ? "nothing" : player.status) + " " + player.effects + " " + player.done;
	}

	public static void main(String[] args) throws Exception {
		System.setProperty("log4j2.level", "INFO");
		MinecraftServer server = new MinecraftServer();
		server.loadMods();
		World world = new World(Long.parseLong(args[1]));
		for (int i = 2; i < args.length; i++)
			world.func_82574_x().set(args[i]);
		ServerPlayerEntity player = new ServerPlayerEntity(server, world);
		for (int night = 1; night <= Integer.parseInt(args[0]); night++)
			System.out.println("Night " + night + ": " + server.wake(player));
	}
}
