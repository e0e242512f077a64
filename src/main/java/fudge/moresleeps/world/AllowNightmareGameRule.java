/*
 * Registers a player-category boolean game rule named allow_nightmare, defaulting to true, whose
 * key the sleep procedure checks before a nightmare outcome.
 */
package fudge.moresleeps.world;

import fudge.moresleeps.MoreSleepsModElements;

import java.lang.reflect.Method;

import net.minecraft.world.GameRules;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

@MoreSleepsModElements.ModElement.Tag
public class AllowNightmareGameRule extends MoreSleepsModElements.ModElement {
	/**
	 * create runs when this class is first initialised, so the rule type is built then.
	 */
	public static final GameRules.RuleKey<GameRules.BooleanValue> gamerule = GameRules.func_234903_a_("allow_nightmare", GameRules.Category.PLAYER, create(true));

	public AllowNightmareGameRule(MoreSleepsModElements instance) {
		super(instance, 1);
	}

	// Builds the rule type through the non-public boolean factory of GameRules.BooleanValue
	public static GameRules.RuleType<GameRules.BooleanValue> create(boolean defaults) {
		try {
			Method createGameruleMethod = ObfuscationReflectionHelper.findMethod(GameRules.BooleanValue.class, "func_223568_b", boolean.class);
			// Access has to be forced before invoking, and invoke gets null as receiver because
			// the factory is static.
			createGameruleMethod.setAccessible(true);
			return (GameRules.RuleType<GameRules.BooleanValue>) createGameruleMethod.invoke(null, defaults);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
