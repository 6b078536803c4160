/*
 * A Consumer2 that passes each received value to DeviceConnection.propagateError. accept supplies
 * a fixed selector and the value to dispatchAccept.
 */
package app.ui;

public final class ErrorLogConsumer implements Consumer2 {
    private Object dispatchAccept(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil())) {
            case 420: {
                // The value is cast to Throwable, so a non-Throwable throws ClassCastException
                // here.
                DeviceConnection.propagateError((Throwable) objects[0]);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void accept(Object o) {
        dispatchAccept(331062, o);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchAccept(i, objects);
    }
}
