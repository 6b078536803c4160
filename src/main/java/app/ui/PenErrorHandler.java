/*
 * Consumer that casts each value to Throwable and forwards it to TempoSmartPen.reportError through
 * a keyed dispatcher. A non-Throwable value fails at the cast, and every key returns null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class PenErrorHandler implements Consumer2 {

    private Object dispatchInternal(int key, Object... args) {
        int opcode = key;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                TempoSmartPen.reportError((Throwable) (Object) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object value) {
        dispatchInternal(343308, value);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
