package com.fendaria.sdkutils.mk;

import com.fendaria.sdkutils.reflect.ValueCache;

/**
 * Helper of the hidden strings: its seed gives {@link ValueCache#getValue()}, the seed of the sdkutils helpers.
 */
public final class IntKeysB {
    public static int key() {
        return ValueCache.getValue();
    }
}
