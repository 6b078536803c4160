/*
 * Turns an eight-argument function into a Mapper2 over an Object array. apply hands the array to
 * dispatchApply, which checks its length and spreads elements 0 to 7, in order, as the delegate's
 * eight parameters. It returns the delegate's result unchanged.
 */
package app.ui;

public final class Function8Adapter<T1, T2, T3, T4, T5, T6, T7, T8, R> implements Mapper2<Object[], R> {
    public final EightArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, R> delegate;

    public Function8Adapter(EightArgFunction<T1, T2, T3, T4, T5, T6, T7, T8, R> function) {
        this.delegate = function;
    }

    private Object dispatchApply(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil())) {
            case 708: {
                Object[] args = (Object[]) objects[0];
                // Only arrays of exactly eight elements pass. Any other length, zero included,
                // throws IllegalArgumentException whose message ends with that length; for
                // example, a 7-element array ends the message with 7.
                if (args.length != 8) {
                    int first;
                    int second;
                    throw new IllegalArgumentException(CountryOfResidenceScreen.formatMessage("",
                            (short) (~-7799 & (first = SeedRandom.nextInt()) | ~first & ~0x1e76),
                            (short) (~-24501 & (second = SeedRandom.nextInt()) | ~second & ~0x5fb4))
                            + args.length);
                }
                // The element casts are unchecked generic casts, so a wrongly typed element is not
                // caught here.
                return delegate.invoke(
                        (T1) args[0],
                        (T2) args[1],
                        (T3) args[2],
                        (T4) args[3],
                        (T5) args[4],
                        (T6) args[5],
                        (T7) args[6],
                        (T8) args[7]
                );
            }
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object o) {
        return dispatchApply(686484, o);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchApply(i, objects);
    }
}
