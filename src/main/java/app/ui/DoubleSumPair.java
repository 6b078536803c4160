/*
 * Supplies a value that is the sum of another provider's value and a statistics object's mean,
 * routed through dispatch.
 */
package app.ui;

/**
 * Adds the {@link ValueProvider9} with the {@link DescriptiveStats} mean value.
 */
public final class DoubleSumPair implements ValueProvider9 {

    public final ValueProvider9 first;
    public final DescriptiveStats second;

    public DoubleSumPair(final ValueProvider9 first, final DescriptiveStats second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public double value() {
        return (Double) dispatch(158726);
    }

    private Object dispatch(int op, final Object... args) {
        // Only one case exists; any op with a different remainder yields null.
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11774: {
                // Nothing is cached, so changes in either source show up on the next call.
                return first.value() + second.getMean();
            }
        }

        return null;
    }

    @Override
    public Object invoke(final int i, final Object... args) {
        return dispatch(i, args);
    }
}
