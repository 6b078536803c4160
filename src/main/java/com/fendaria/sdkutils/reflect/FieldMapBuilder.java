package com.fendaria.sdkutils.reflect;

import java.util.HashMap;
import java.util.Map;

/**
 * The map of ReflectiveFields by key that ResultSink publishes and reads.
 */
public class FieldMapBuilder {
    private final Map<String, Object> map = new HashMap<>();

    public Map<String, Object> getMap() {
        return map;
    }
}
