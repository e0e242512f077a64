// Stand-in for Forge.
package net.minecraftforge.forgespi.language;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

public class ModFileScanData {
	private final Set<AnnotationData> annotations = new HashSet<>();

	/**
	 * Forge fills this from its own mod-file scan, while this stub reads every class file under a
	 * folder itself.
	 */
	public ModFileScanData(Path folder) throws IOException {
		for (Path file : (Iterable<Path>) Files.walk(folder).filter(path -> path.toString().endsWith(".class"))::iterator) {
			ClassReader reader = new ClassReader(Files.readAllBytes(file));
			reader.accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					AnnotationData annotation = new AnnotationData();
					annotation.annotationType = Type.getType(descriptor);
					annotation.classType = Type.getObjectType(reader.getClassName());
					annotations.add(annotation);
					// Only class-level annotations are kept, with no values, unlike Forge, which
					// also records field and method annotations.
					return null;
				}
			}, ClassReader.SKIP_CODE);
		}
	}

	public Set<AnnotationData> getAnnotations() {
		return annotations;
	}

	public static class AnnotationData {
		private Type annotationType, classType;

		public Type getAnnotationType() {
			return annotationType;
		}

		public Type getClassType() {
			return classType;
		}
	}
}
