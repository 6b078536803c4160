/*
 * Supplies a ComparableEntity from get. It prefers the fallback passed at construction and never
 * returns null. dispatch exposes get under one id.
 */
package app.ui;

import androidx.annotation.NonNull;

public class DefaultProvider6 implements ScanCallbackSource {

    public final RequestBuilder factory;
    public final ComparableEntity fallback;

    public DefaultProvider6(RequestBuilder factory, ComparableEntity fallback) {

        this.factory = factory;
        this.fallback = fallback;
    }

    @Override
    @NonNull
    public ComparableEntity get() {
        var arg = fallback;
        // When the fallback is null, every call builds a new ComparableEntity, so callers get
        // distinct instances. When a fallback is given, they all share it.
        if (arg == null) {
            arg = new ComparableEntity();
        }
        return arg;
    }

    // Runs the member registered under the given id.
    @Override
    public Object dispatch(int id, Object... args) {
        // Unmatched ids, including any that leave a negative remainder, return null.
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 11470:
                return get();
            default:
                return null;
        }
    }
}
