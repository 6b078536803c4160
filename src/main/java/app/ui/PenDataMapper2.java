/*
 * A byte mapper bound to one pen object and one UUID. apply takes a byte array and returns the
 * result of the pen class's static parseResponse for that pen, UUID and bytes.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

import java.util.UUID;

public final class PenDataMapper2 implements ByteMapper {
    public final TempoSmartPen pen;
    public final UUID uuid;

    public PenDataMapper2(TempoSmartPen tempoSmartPen, UUID uuid) {
        this.pen = tempoSmartPen;
        this.uuid = uuid;
    }

    private Object dispatchCase(int i, Object... objArr) {
        Object obj;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // apply passes 1164078, reduced by a modulus from RandomSource.nextInt3(); only
            // remainder 708 parses, any other returns null, and a non-byte-array argument fails
            // the cast.
            case 708:
                obj = TempoSmartPen.parseResponse(pen, uuid, (byte[]) objArr[0]);
                break;
            default:
                obj = null;
                break;
        }
        return obj;
    }

    public final Object apply(Object obj) {
        return dispatchCase(1164078, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}
