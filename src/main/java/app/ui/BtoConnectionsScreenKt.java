package app.ui;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The keys ReflectionCatalog registers for the methods, constructors and fields marked with
 * MarkerAnnotation, by element name (as AnnotationKeys holds them for ReflectionAnnotations).
 * The Kotlin file BtoConnectionsScreenKt.kt beside it compiles to BtoConnectionsScreenKtKt, so the
 * two do not meet.
 */
public final class BtoConnectionsScreenKt {
    private static final Map<String, String> keys = Collections.synchronizedMap(new HashMap<>());

    private BtoConnectionsScreenKt() {
    }

    public static void register(String name, String key) {
        keys.put(name, key);
    }
}
