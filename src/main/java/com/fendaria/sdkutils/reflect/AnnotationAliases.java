package com.fendaria.sdkutils.reflect;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The keys ReflectionAnnotations registers for the annotation types looked up on elements marked with
 * SdkAnnotation, by element name.
 */
public final class AnnotationAliases {
    private static final Map<String, Map<String, Class<?>>> aliases = Collections.synchronizedMap(new HashMap<>());

    private AnnotationAliases() {
    }

    public static void registerAlias(String name, String key, Class<?> filter) {
        aliases.computeIfAbsent(name, n -> Collections.synchronizedMap(new HashMap<>())).put(key, filter);
    }
}
