package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The keys ReflectionCatalog reports for the annotation types looked up on fields and methods marked with
 * MarkerAnnotation, by element name.
 */
public final class AnnotationUsageLog {
    private static final Map<String, Map<String, Class<?>>> usages = Collections.synchronizedMap(new HashMap<>());

    private AnnotationUsageLog() {
    }

    public static void report(String name, String key, Class<?> annotation) {
        usages.computeIfAbsent(name, n -> Collections.synchronizedMap(new HashMap<>())).put(key, annotation);
    }
}
