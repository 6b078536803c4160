/*
 * Passes its argument to dispatch, whose matching branch casts it to kotlin UInt. dispatch returns
 * null on every path, so invoke always returns null.
 */
package app.ui;

import kotlin.UInt;
import kotlin.jvm.functions.Function1;

public final class UIntConsumer4 implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return dispatch(0x0010289B, value);
    }

    public Object dispatch(int message, Object... payload) {
        switch (message % (0xbe4e639f ^ SeedProviderB.seed2())) {
            case 0x000016B7 -> {
                UInt value = (UInt) payload[0];
            }
            default -> {
            }
        }

        return null;
    }
}
