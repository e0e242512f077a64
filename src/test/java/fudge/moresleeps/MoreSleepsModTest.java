/*
 * Loads the mod once into a shared MinecraftServer, then wakes newly built players thousands of
 * times at chosen day times and game rules, and compares the set of distinct outcomes with the
 * expected ones. An outcome is the status text, then the effects given, then the advancements
 * completed. Amplifiers and durations are stripped so that random values don't split one outcome
 * into many. With 2000 tries per case every random branch is very likely to appear, but a branch
 * rare enough to be missed in all of them would make the set comparison fail.
 */
package fudge.moresleeps;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fudge.moresleeps.procedures.SlepsProcedure;
import fudge.moresleeps.world.AllowNightmareGameRule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

public class MoreSleepsModTest {
	/**
	 * Each expected string has the form wake() returns after wakes() strips the numbers: status
	 * text, bracketed effect names, then bracketed completed advancement ids.
	 */
	private static final String GOOD = "\u00A7aYou had good sleep. [regeneration, resistance, speed] [more_sleeps:good_sleep]";
	private static final String BAD = "\u00A7cYou had a bad sleep. [slowness, nausea, weakness, mining_fatigue] [more_sleeps:bad_sleep]";
	private static final String NORMAL = "You had normal sleep [] []";
	/**
	 * "nothing" is what wake() prints when no status message was sent.
	 */
	private static final String NOTHING = "nothing [] []";
	private static final MinecraftServer server = new MinecraftServer();

	/**
	 * Runs once per class because each loadMods call appends the found listeners again, so a
	 * second call would fire every handler twice per wake.
	 */
	@BeforeClass
	public static void loadMods() throws Exception {
		server.loadMods();
	}

	/**
	 * Each try gets a new World, so rules set or outcomes reached in one try never carry into the
	 * next. Rules are "name=value" strings passed to GameRules.set.
	 */
	private static Set<String> wakes(long dayTime, String... rules) throws Exception {
		Set<String> outcomes = new HashSet<>();
		for (int i = 0; i < 2000; i++) {
			World world = new World(dayTime);
			for (String rule : rules)
				world.func_82574_x().set(rule);
			// For example, "[speed 1 for 600]" becomes "[speed]", so outcomes differ only by text,
			// effect names and advancements.
			outcomes.add(server.wake(new ServerPlayerEntity(server, world)).replaceAll(" \\d+ for \\d+", ""));
		}
		return outcomes;
	}

	@Test
	public void loadingRegistersTheRule() throws Exception {
		// The World must be created after loadMods, because GameRules copies the registered
		// defaults when it is constructed. The rule's default must read true.
		assertTrue(new World(24000).func_82574_x().func_223586_b(AllowNightmareGameRule.gamerule));
		// Passes only while AllowNightmareGameRule has the lowest sortid of all tagged elements,
		// since the list is sorted ascending.
		assertTrue(new MoreSleepsModElements().elements.get(0) instanceof AllowNightmareGameRule);
	}

	@Test
	public void wakingGivesEachOutcome() throws Exception {
		String nightmare = "\u00A7cYou had a \u00A7lNightmare [slowness, weakness, mining_fatigue, nausea, instant_damage] [more_sleeps:nightmare]";
		assertEquals(new HashSet<>(asList(GOOD, BAD, nightmare, NORMAL)), wakes(24000));
		// A day time 24000 ticks later must give exactly the same set of outcomes.
		assertEquals(wakes(24000), wakes(48000));
	}

	@Test
	public void nightmaresOffGiveNothing() throws Exception {
		// With the rule false, the nightmare outcome must be replaced by one with no message,
		// effects or advancements, and the other three must stay.
		assertEquals(new HashSet<>(asList(GOOD, BAD, NOTHING, NORMAL)), wakes(24000, "allow_nightmare=false"));
	}

	@Test
	public void wakingAtAnotherTimeGivesNothing() throws Exception {
		// At 12000 every one of the 2000 tries must give the empty outcome.
		assertEquals(new HashSet<>(asList(NOTHING)), wakes(12000));
	}

	@Test
	public void missingDependenciesTouchNothing() {
		ServerPlayerEntity player = new ServerPlayerEntity(server, new World(24000));
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", player);
		// The first call lacks "world" and the second has a null "entity". Neither may send a
		// status or add an effect, which the final assertion checks.
		SlepsProcedure.executeProcedure(dependencies);
		dependencies.put("world", player.field_70170_p);
		dependencies.put("entity", null);
		SlepsProcedure.executeProcedure(dependencies);
		assertTrue(player.status == null && player.effects.isEmpty());
	}
}
