/*
 * Numeric operator in which evaluate passes a double to ScalarMath.apply, apply calls transform on
 * a DifferentiableValue, and getFunction is taken from the wrapper that BindingFactory2 builds
 * around this object. dispatchOperation routes numeric ids to these three methods.
 */
package app.ui;

public class UnitConverter implements DoubleOperator, Converter{

        @Override
        public double evaluate(double x) {
            return ScalarMath.apply(x);
        }

        @Override
        @Deprecated
        public RealFunction getFunction() {
            return BindingFactory2.wrap(this).getFunction();
        }

        @Override
        public DifferentiableValue apply(final DifferentiableValue x) {
            return x.transform();
        }

    @Override
    public Object dispatchCall(int methodId, Object... args) {
        return dispatchOperation(methodId, args);
    }

    // Routes a call id to the matching operation.
    private Object dispatchOperation(int methodId, Object... args) {
        // A remainder matching none of the cases returns null; for evaluate, args[0] must be a
        // Double, which the cast unboxes.
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 11090: {
                return evaluate((double) args[0]);
            }
            case 11714: {
                return getFunction();
            }
            case 10997: {
                return apply((DifferentiableValue) args[0]);
            }
        }
        return null;
    }
}
