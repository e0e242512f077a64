/*
 * Scans every loaded mod file for classes that carry ModElement.Tag, builds each one through its
 * public constructor that takes this registry, and keeps the results ordered by ascending sortid.
 * A tagged class without that constructor, or one whose constructor throws, makes the whole scan
 * fail with a ReflectiveOperationException, so no mod object is built.
 */
package fudge.moresleeps;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

import org.objectweb.asm.Type;

import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class MoreSleepsModElements {
	public final List<ModElement> elements = new ArrayList<>();

	public MoreSleepsModElements() throws ReflectiveOperationException {
		for (ModFileScanData data : ModList.get().getAllScanData())
			for (ModFileScanData.AnnotationData annotation : data.getAnnotations())
				if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
					elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
							.getConstructor(MoreSleepsModElements.class).newInstance(this));
		// Sorting happens only after every element is built. For example, sortids 3, 1, 2 end as
		// 1, 2, 3. Equal sortids keep the scan's order, which comes from a HashSet and so is not
		// fixed.
		elements.sort((a, b) -> a.sortid - b.sortid);
	}

	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final int sortid;

		public ModElement(MoreSleepsModElements instance, int sortid) {
			this.sortid = sortid;
		}
	}
}
