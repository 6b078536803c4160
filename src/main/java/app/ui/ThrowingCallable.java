/*
 * A Callable that throws DisconnectedException carrying the device address from its
 * GattConnectionObservable and GattStatuses.DEFAULT. call passes a code to a private handler that
 * picks its branch by the remainder against a DispatchKey-derived divisor. Only the throwing
 * branch does anything; any other returns null.
 */
package app.ui;

import java.util.concurrent.Callable;

public class ThrowingCallable implements Callable {
    public final GattConnectionObservable source;

    private Object handle(int op, Object... args) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 0x3CA:
                // The address is read when the exception is built, so it reflects the device the
                // source holds at that moment.
                throw new DisconnectedException(source.device.getAddress(), GattStatuses.DEFAULT);
            default:
                return null;
        }
    }

    public ThrowingCallable(GattConnectionObservable gattConnectionObservable) {
        this.source = gattConnectionObservable;
    }

    @Override
    public Object call() {
        return this.handle(0xB0A1C);
    }

    public Object dispatch(int i, Object... objArr) {
        return this.handle(i, objArr);
    }
}
