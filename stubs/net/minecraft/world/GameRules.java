// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	private static final Map<String, Object> defaults = new HashMap<>();
	private final Map<String, Object> values = new HashMap<>(defaults);

	/**
	 * Registering a name twice replaces its default here, where Minecraft throws.
	 */
	public static <T> RuleKey<T> func_234903_a_(String name, Category category, RuleType<T> type) {
		defaults.put(name, type.defaults);
		RuleKey<T> key = new RuleKey<>();
		key.name = name;
		return key;
	}

	public boolean func_223586_b(RuleKey<BooleanValue> key) {
		return (Boolean) values.get(key.name);
	}

	public void set(String rule) {
		values.put(rule.split("=")[0], Boolean.valueOf(rule.split("=")[1]));
	}

	public static class RuleKey<T> {
		private String name;
	}

	public static class RuleType<T> {
		private Object defaults;
	}

	public enum Category {
		PLAYER
	}

	public static class BooleanValue {
		private static RuleType<BooleanValue> func_223568_b(boolean defaults) {
			RuleType<BooleanValue> type = new RuleType<>();
			type.defaults = defaults;
			return type;
		}
	}
}
