package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external;

import com.fendaria.sdkutils.reflect.ValueCache;

public final class BulkDataPenDose$$ExternalSyntheticBackport2 {
    public static int m(boolean z) {
        // z is boxed explicitly. A null from dispatch fails the int cast with
        // NullPointerException.
        return (int) dispatch(328917, Boolean.valueOf(z));
    }

    // Gives Boolean.hashCode's values only when the key matches the runtime value; otherwise null.
    public static Object dispatch(int i, Object... args) {
        if (i % (ValueCache.getValue() ^ 0xdaf37513) != 1) {
            return null;
        }
        return ((Boolean) args[0]).booleanValue() ? 1231 : 1237;
    }
}
