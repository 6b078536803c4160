/*
 * Supplies a value read from a wrapped TrackingInputStream. get forwards a code to the dispatcher,
 * whose one case calls TrackingInputStream.readFrom on the stored source; any other reduced code
 * returns null.
 */
package app.ui;

public final class ValueSupplier16 implements Dispatchable11 {
    public final TrackingInputStream source;

    public ValueSupplier16(TrackingInputStream source) {
        this.source = source;
    }

    // Routes an operation code to its implementation.
    private Object dispatchOperation(int op, Object... args) {
        switch (op % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 0x8c3: // 2243
                // Nothing is cached, so each matching call reads from the source again.
                return TrackingInputStream.readFrom(this.source);
            default:
                return null;
        }
    }

    @Override
    public final Object get() {
        return dispatchOperation(0x4e47f);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchOperation(op, args);
    }
}
