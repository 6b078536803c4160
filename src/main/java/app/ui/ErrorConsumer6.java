/*
 * A Consumer2 whose accept boxes its argument into dispatch. That switch's only case casts the
 * argument to Throwable and passes it to the static b2 method of the imported pen class.
 * dispatchEntry exposes the same switch, and unmatched codes return null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class ErrorConsumer6 implements Consumer2 {
    private Object dispatch(int code, Object... collection) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 420:
                TempoSmartPen.b2((Throwable) collection[0]);
                return null;
        }
        return null;
    }

    @Override
    public final void accept(Object obj) {
        dispatch(686196, obj);
    }

    @Override
    public Object dispatchEntry(int code, Object... collection) {
        return dispatch(code, collection);
    }
}
