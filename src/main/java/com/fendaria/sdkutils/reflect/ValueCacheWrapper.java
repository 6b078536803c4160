package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seed gives {@link ValueCache#getValue()}, like the other seed helpers of this
 * package.
 */
public final class ValueCacheWrapper {
    public static int fetchCache() {
        return ValueCache.getValue();
    }
}
