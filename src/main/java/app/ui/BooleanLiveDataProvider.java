/*
 * Wraps an injected provider of Observable4<Boolean> values and, on each get(), makes a new
 * CachedBooleanSource around a freshly fetched value. Construction through of() and retrieval
 * through get() both send a fixed selector into a switch reduced modulo a RandomSource-derived
 * value. A selector that matches no case returns null.
 */
package app.ui;

public final class BooleanLiveDataProvider implements TypedSource {
    public final Provider3<Observable4<Boolean>> liveDataProvider;

    public BooleanLiveDataProvider(Provider3<Observable4<Boolean>> provider3) {
        this.liveDataProvider = provider3;
    }

    public static Object create$arity3(int seed, Object... args) {
        switch (seed % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2:
                // args[0] must be the provider, or the cast throws ClassCastException.
                return new BooleanLiveDataProvider((Provider3<Observable4<Boolean>>) args[0]);
            default:
                return null;
        }
    }

    private Object get$arity2(int n, Object... args) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                // liveDataProvider.get() is called anew for each wrapper, so two get() calls give
                // two distinct CachedBooleanSource objects.
                return new CachedBooleanSource(liveDataProvider.get());
            default:
                return null;
        }
    }

    public static BooleanLiveDataProvider of(Provider3<Observable4<Boolean>> liveDataProvider) {
        return (BooleanLiveDataProvider) create$arity3(122462, liveDataProvider);
    }

    @Override
    public Object get() {
        return get$arity2(1128875, new Object[0]);
    }

    public Object invoke$arity2(int n, Object... args) {
        return get$arity2(n, args);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // No cases of its own: this always returns null.
        return null;
    }
}
