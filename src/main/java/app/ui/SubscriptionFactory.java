/*
 * Builds MtuCalculator instances from a BleConnection and an integer count, either from two
 * providers or from values given directly. get() reaches the instance branch, which reads both
 * providers and constructs a calculator from their current values. The static create reaches the
 * static branch with explicit arguments. Both dispatchers reduce a fixed code by a modulus built
 * from RandomSource.nextInt3() and return null when no branch matches.
 */
package app.ui;

public final class SubscriptionFactory implements TypedSource {

    public final Provider3<BleConnection> connectionProvider;
    public final Provider3<Integer> countSupplier;

    public SubscriptionFactory(Provider3<BleConnection> connectionProvider, Provider3<Integer> countSupplier) {
        this.connectionProvider = connectionProvider;
        this.countSupplier = countSupplier;
    }

    private Object dispatchImpl(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 2243: {
                // Both providers are read anew in this branch, so each calculator reflects the
                // values they supply at that moment.
                return new MtuCalculator(connectionProvider.get(), countSupplier.get());
            }
            default: {
                return null;
            }
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 2: {
                BleConnection connection = (BleConnection) args[0];
                // args[1] must be an Integer for this cast; create autoboxes its int count.
                int count = (int) args[1];
                return new MtuCalculator(connection, count);
            }
            default: {
                return null;
            }
        }
    }

    public static MtuCalculator create(BleConnection connection, int count) {
        // The cast is unchecked at compile time; a null from an unmatched code passes through as
        // null.
        return (MtuCalculator) dispatchStatic(1114388, connection, count);
    }

    @Override
    public Object get() {
        return dispatchImpl(173687);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchImpl(code, args);
    }
}
