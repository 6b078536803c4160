/*
 * Maps a byte array through A2 of the imported class: apply forwards its argument to dispatch,
 * which on remainder 708 casts it to byte[] and returns A2's result, and returns null for any
 * other remainder.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class TempoPenDataMapper implements ByteMapper {

    private Object dispatch(int selector, Object... args) {

        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708: {

                return TempoSmartPen.A2((byte[]) args[0]);
            }

            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object obj) {
        return this.dispatch(0x3bf7c, obj);
    }

    @Override
    public Object handle(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
