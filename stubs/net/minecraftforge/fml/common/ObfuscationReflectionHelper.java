// Stand-in for Forge.
package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

public class ObfuscationReflectionHelper {
	public static Method findMethod(Class<?> type, String name, Class<?>... parameterTypes) throws NoSuchMethodException {
		// No name remapping or setAccessible, unlike Forge.
		return type.getDeclaredMethod(name, parameterTypes);
	}
}
