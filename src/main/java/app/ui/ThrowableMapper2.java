/*
 * A Mapper2 that turns a Throwable into a result through the imported class's static
 * fromThrowable. A non-Throwable argument fails the cast, and a reduced id other than the one case
 * returns null.
 */
package app.ui;

import com.priveren.ddcs.lillydevice.insulin.TempoSmartPen;

public final class ThrowableMapper2 implements Mapper2 {
    @Override
    public final Object apply(Object obj) {
        return (Object) dispatch(1176324, obj);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.get())) {
            case 708: {
                Throwable throwable = (Throwable) args[0];
                Object result = TempoSmartPen.fromThrowable(throwable);

                return result;
            }
        }
        return null;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
