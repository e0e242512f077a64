// Stand-in for Forge.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraftforge.forgespi.language.ModFileScanData;

public class ModList {
	/**
	 * New on each call, where Forge returns one shared instance.
	 */
	public static ModList get() {
		return new ModList();
	}

	public List<ModFileScanData> getAllScanData() {
		List<ModFileScanData> all = new ArrayList<>();
		try {
			for (URL toml : Collections.list(ModList.class.getClassLoader().getResources("META-INF/mods.toml")))
				all.add(new ModFileScanData(Paths.get(toml.toURI()).getParent().getParent()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return all;
	}
}
