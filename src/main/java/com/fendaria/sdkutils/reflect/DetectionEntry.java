package com.fendaria.sdkutils.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * The findings of one category: each reason with its detail, in the order they were recorded.
 */
public class DetectionEntry {
    public final DetectionCategory category;
    public final List<DetectionReason> reasons = new ArrayList<>();
    public final List<Object> details = new ArrayList<>();

    public DetectionEntry(DetectionCategory category) {
        this.category = category;
    }

    public synchronized void record(DetectionReason reason, Object detail) {
        reasons.add(reason);
        details.add(detail);
    }
}
