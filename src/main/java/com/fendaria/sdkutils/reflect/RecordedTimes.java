package com.fendaria.sdkutils.reflect;

/**
 * Recorded times that HookDetector checks a time range against; null until recorded.
 */
public class RecordedTimes {
    public static long[] values;
}
