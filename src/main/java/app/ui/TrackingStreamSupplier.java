/*
 * Supplies a new TrackingInputStream on each get, wrapping the stream the shared builder produces;
 * nothing is cached between calls.
 */
package app.ui;

public final class TrackingStreamSupplier implements Dispatchable11 {
    public final SharedLookup lookup;

    private Object dispatchGet(int eventCode, Object... args) {
        switch (eventCode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                BufferedStreamBuilder builder = this.lookup;
                return new TrackingInputStream(builder.build(), null);
            default:
                return null;
        }
    }

    public TrackingStreamSupplier(SharedLookup lookup) {
        this.lookup = lookup;
    }

    @Override // app.ui.Dispatchable11
    public final Object get() {
        // 112457 leaves remainder 2243, the branch that builds the stream; other codes return
        // null.
        return dispatchGet(112457);
    }

    @Override
    public Object dispatch(int eventCode, Object... args) {
        return dispatchGet(eventCode, args);
    }
}
