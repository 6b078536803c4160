package com.fendaria.sdkutils.reflect;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the findings of one run of the integrity checks, by category.
 */
public class DetectionContext {
    public final Map<DetectionCategory, DetectionEntry> entries = new LinkedHashMap<>();

    public synchronized DetectionEntry forCategory(DetectionCategory category) {
        DetectionEntry entry = entries.get(category);
        if (entry == null) {
            entry = new DetectionEntry(category);
            entries.put(category, entry);
        }
        return entry;
    }
}
