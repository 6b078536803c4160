/*
 * Mapper that takes a byte array and returns the pen class's parsed payload through a keyed
 * dispatch. Input that is not a byte array fails the cast, and keys with no matching case return
 * null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenPayloadParser implements Mapper2 {
    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ DispatchSeed.value())) {
            case 708:
                return TempoSmartPen.parsePayload((byte[]) objArr[0]);
            default:
                return null;
        }
    }

    public PenPayloadParser() {
    }

    @Override
    public final Object apply(Object obj) {
        return dispatch(25200, obj);
    }

    @Override
    public Object invokeDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
