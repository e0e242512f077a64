/*
 * Mod entry point whose no-argument constructor runs once as mods load and builds the registry of
 * tagged elements, letting any reflection failure escape.
 */
package fudge.moresleeps;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraftforge.fml.common.Mod;

@Mod("more_sleeps")
public class MoreSleepsMod {
	public static final Logger LOGGER = LogManager.getLogger();

	public final MoreSleepsModElements elements;

	public MoreSleepsMod() throws ReflectiveOperationException {
		elements = new MoreSleepsModElements();
	}
}
