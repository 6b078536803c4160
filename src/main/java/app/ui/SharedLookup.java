/*
 * A BufferedStreamBuilder whose get wraps this object in a ProviderFactory3 and returns what
 * Unchecked.get produces from it, cast to TrackingInputStream. Codes without a case here pass to
 * the parent's dispatchAll.
 */
package app.ui;

public class SharedLookup extends BufferedStreamBuilder {
    private Object dispatchGet(int i, Object... objArr) {
        // The case is picked from a key computed at run time.
        int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 2243:
                // The cast throws ClassCastException if Unchecked.get returns anything other than
                // a TrackingInputStream or null.
                return (TrackingInputStream) Unchecked.get(new ProviderFactory3(this));
            default:
                return super.dispatchAll(code, objArr);
        }
    }

    @Override
    public Object get() {
        return dispatchGet(198179, new Object[0]);
    }

    @Override
    public Object dispatchAll(int i, Object... objArr) {
        return dispatchGet(i, objArr);
    }
}
