package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external;

import com.fendaria.sdkutils.reflect.ValueCache;

public final class BulkDataPenDose$$ExternalSyntheticBackport1 {
    public static int m(boolean bl) {
        // A null result from dispatch fails this int cast with NullPointerException.
        return (int) dispatch(353102, bl);
    }

    // Gives Boolean.hashCode's values only when the key matches the runtime value; otherwise null.
    public static Object dispatch(int n, Object... args) {
        if (n % (ValueCache.getValue() ^ 0xdaf37513) != 1) {
            return null;
        }
        return (Boolean)args[0] ? 1231 : 1237;
    }
}
