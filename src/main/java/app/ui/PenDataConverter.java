/*
 * Converts a byte array through TempoSmartPen.c2. apply passes a fixed id into handleData, which
 * casts the first argument to byte[]. Ids not reducing to 708 give null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenDataConverter implements Mapper2 {
    private Object handleData(int index, Object... vararg) {
        switch (index % (0xbe4e639f ^ SwitchKey.value())) {
            case 708:
                return TempoSmartPen.c2((byte[]) vararg[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object vararg) {
        return handleData(686484, vararg);
    }

    @Override
    public Object dispatch(int index, Object... vararg) {
        return handleData(index, vararg);
    }
}
