/*
 * Keeps a per-class map of converters that starts empty, plus one shared default ObjectFactory
 * converter.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class TypeRegistry {
    public static final TypeConverter3<?> DEFAULT_CONVERTER = new ObjectFactory();

    public final Map<Class<?>, TypeConverter3<?>> factories;

    public TypeRegistry() {
        factories = new HashMap<>();
    }
}
