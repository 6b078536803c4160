package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external;

import com.fendaria.sdkutils.reflect.ValueCache;

public final class BulkDataPenDose$$ExternalSyntheticBackport0 {
    public static int m(boolean bl) {
        // bl is autoboxed to Boolean. A null result from dispatch throws NullPointerException
        // here.
        return (int) dispatch(135437, bl);
    }

    // Gives Boolean.hashCode's values only when the key matches the runtime value; otherwise null.
    public static Object dispatch(int n, Object... args) {
        if (n % (ValueCache.getValue() ^ 0xdaf37513) != 1) {
            return null;
        }
        return (Boolean)args[0] ? 1231 : 1237;
    }
}
