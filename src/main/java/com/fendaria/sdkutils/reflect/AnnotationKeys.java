package com.fendaria.sdkutils.reflect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The keys ReflectionAnnotations registers for the elements marked with SdkAnnotation, by element name.
 */
public final class AnnotationKeys {
    private static final Map<String, String> keys = Collections.synchronizedMap(new HashMap<>());

    private AnnotationKeys() {
    }

    public static void registerKey(String name, String key) {
        keys.put(name, key);
    }
}
