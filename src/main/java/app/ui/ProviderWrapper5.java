/*
 * Wraps a ValueProvider12 so that get returns LazyProvider.of(provider) instead of the provider's
 * own value. The static wrap factory rejects a null provider with NullPointerException before it
 * builds the wrapper. Both paths go through dispatchers keyed by a remainder of the method id.
 */
package app.ui;

import java.util.Objects;

public final class ProviderWrapper5<T> implements ValueProvider12 {

    public final ValueProvider12<T> provider;

    public ProviderWrapper5(ValueProvider12<T> provider) {
        this.provider = provider;
    }

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                // get does not call provider.get itself. The wrapped provider is handed whole to
                // LazyProvider.of.
                return LazyProvider.of(this.provider);
        }
        return null;
    }

    @Override
    public Object get() {
        return dispatch(443099);
    }

    public static <T> ValueProvider12<ValueHolder8<T>> wrap(ValueProvider12<T> provider) {
        return (ValueProvider12<ValueHolder8<T>>) dispatchStatic(685779, provider);
    }

    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                ValueProvider12 provider = (ValueProvider12) args[0];
                // requireNonNull makes a null provider fail at wrap time rather than later inside
                // get.
                return new ProviderWrapper5<>(Objects.requireNonNull(provider));
        }
        return null;
    }

    @Override
    public Object dispatchInternal(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
