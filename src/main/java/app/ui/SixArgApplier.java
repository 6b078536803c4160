/*
 * Adapts a six-argument function into a mapper that takes one Object array. apply wraps the array
 * into the varargs of dispatchApply. That method switches on the code modulo a constant XORed with
 * RandomSource.nextInt3(). It checks the array length and spreads the elements into the function
 * in index order.
 */
package app.ui;

public final class SixArgApplier<T1, T2, T3, T4, T5, T6, R> implements Mapper2<Object[], R> {
    public final Function62<T1, T2, T3, T4, T5, T6, R> function;

    public SixArgApplier(Function62<T1, T2, T3, T4, T5, T6, R> function) {
        this.function = function;
    }

    private Object dispatchApply(int i, Object... rest) {
        int id = i % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (id) {
            case 708: {
                Object[] args = (Object[]) rest[0];
                // Any length other than six is rejected before the function is called; for a
                // five-element array the message ends with 5.
                if (args.length != 6) {
                    throw new IllegalArgumentException(
                        OverviewScreenKt.decodeString("", (short) (HashConstants.getHash() ^ 0x1a57)) + args.length
                    );
                }
                // The casts are unchecked because of generic erasure, so an element of the wrong
                // type fails only where the function uses it.
                return function.apply(
                    (T1) args[0],
                    (T2) args[1],
                    (T3) args[2],
                    (T4) args[3],
                    (T5) args[4],
                    (T6) args[5]
                );
            }
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object value) {
        return dispatchApply(380334, value);
    }

    @Override
    public Object dispatch(int i, Object... rest) {
        return dispatchApply(i, rest);
    }
}
