package app.ui;

/**
 * Wrapper class that exposes a {@link Converter} in the
 * {@link DoubleOperator} interface.
 */
public final class BasisFunctionAdapter
    implements DoubleOperator {
    public final Converter delegate;

    /**
     * @param toWrap Function to wrap.
     */
    public BasisFunctionAdapter(final Converter toWrap) {
        delegate = toWrap;
    }

    /**
     * Serves both interface methods. A code that matches no case returns null, which transform
     * passes on and value fails to unbox with a NullPointerException.
     */
    private Object dispatchImpl(int appmobile, Object... queue) {
switch (appmobile % (0xbe4e639f ^ RandomSource.nextInt3())) {
case 10997 :
{
            final DerivativeStructure source = (DerivativeStructure) queue[0];

            // Kind 0 gives a value-only result, kind 1 adds first derivatives, and any other kind
            // is rejected with NumberRangeException.
            final int var = source.shape.kind;
            if (var != 0) {
                if (var != 1) {
                    throw new NumberRangeException(Integer.valueOf(source.shape.kind),
                            Integer.valueOf(1), true);
                }
                final int n = source.shape.count;
                // Slot 0 holds the value, then one partial per variable. For n = 2 the result is
                // [f(u), f'(u)*du/dp0, f'(u)*du/dp1].
                final double[] res = new double[n + 1];

                // value
                res[0] = delegate.value(source.values[0]);

                // first order derivatives
                final double f1 =
                        delegate.derivative().value(source.values[0]);
                // Each pass sets exactly one entry to 1 and resets it afterwards, so valueAt
                // always reads a single first-order partial.
                final int[] orders = new int[n];
                final int[] count = new int[1];
                for (count[0] = 0; count[0] < n; ++count[0]) {
                    orders[count[0]] = 1;
                    // Chain rule: d f(u)/dp_i = f'(u) * du/dp_i.
                    res[count[0] + 1] = f1 * source.valueAt(orders);
                    orders[count[0]] = 0;
                }
                return new DerivativeStructure(n, 1, res);
            }
            return new DerivativeStructure(
                    source.shape.count, 0,
                    delegate.value(source.values[0]));
        }
case 11090 :
{
            final double x = (Double) queue[0];
            return delegate.value(x);
        }
}
		return null;
	}

	/** {@inheritDoc} */
    @Override
    public DerivativeStructure transform(final DerivativeStructure x)
        {
        return (DerivativeStructure) dispatchImpl(402869, x);
    }

    /** {@inheritDoc} */
    @Override
    public double value(final double x) {
        return (Double) dispatchImpl(72320, x);
    }

	/**
	 * @param appmobile takes value depending on the particular program point
	 * @param queue takes variable number of arguments of different types
	 * @return takes value of different types
	 */

	@Override
	public Object dispatch(int appmobile, Object... queue) {
		return dispatchImpl(appmobile, queue);
	}
}
