/*
 * Forwards a value to the static h2 method of the imported pen class. In the matching case,
 * dispatchPrivate casts the value to Boolean before the call, so a value of another type fails
 * with ClassCastException. Every path returns null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class SmartPenConsumer implements Consumer2 {
    public SmartPenConsumer() {
        super();
    }

    private Object dispatchPrivate(int code, Object... args) {
        switch(code % (0xBE4E639F ^ SeedProvider4.seed())) {
            case 420: {
                TempoSmartPen.h2((Boolean)args[0]);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public final void accept(Object value) {
        this.dispatchPrivate(955608, value);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return this.dispatchPrivate(code, args);
    }
}
