/*
 * On get(), passes the stored TrackingInputStream to TrackingInputStream.track, routed through
 * dispatchPrivate. The fixed code's remainder against the constant XORed with
 * RandomSource.nextInt3() must equal 2243; otherwise get() returns null.
 */
package app.ui;

public final class ProviderBinding implements Dispatchable11 {
    public final TrackingInputStream source;

    public ProviderBinding(TrackingInputStream factory) {
        this.source = factory;
    }

    @Override
    public final Object get() {
        return (Object) dispatchPrivate(198179);
    }

    // The operation is chosen by the remainder of the code against a runtime key.
    private Object dispatchPrivate(int i, Object... objArr) {
        final int identity2 = RandomSource.nextInt3();
        switch (i % (0xbe4e639f ^ identity2)) {
            case 2243:
                return TrackingInputStream.track(source);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
