package com.fendaria.sdkutils.reflect;

/**
 * Helper of the hidden strings: its seed gives {@link ValueCache#getValue()}, like the other seed helpers of this
 * package.
 */
public final class CacheHandler {
    public static int getInstance() {
        return ValueCache.getValue();
    }
}
