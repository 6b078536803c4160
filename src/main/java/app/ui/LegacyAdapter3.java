/*
 * Implements both Transformer8 and Converter by routing transform, apply and getFunction through a
 * private id-switched dispatch; dispatchCall exposes that same dispatch to outside callers.
 */
package app.ui;

public class LegacyAdapter3 implements Transformer8, Converter
{
    public LegacyAdapter3() {
        super();
    }

    @Override
    public TransformValue transform(final TransformValue result) {
        return (TransformValue) dispatch(647789, result);
    }

    @Override
    public double apply(final double n) {
        return (Double) dispatch(145796, n);
    }

    private Object dispatch(int methodId, final Object... args) {
        // After the id is reduced modulo a value derived from RandomSource.nextInt3(), the three
        // cases extract a TransformValue's value, wrap a double with MathUtils3.wrap, or create a
        // new ValueFactory; other ids give null.
        methodId %= (0xBE4E639F ^ RandomSource.nextInt3());
        switch (methodId) {
            default: {
                return null;
            }

            case 10997: {
                return ((TransformValue) args[0]).getValue();
            }

            case 11090: {
                return MathUtils3.wrap((double) args[0]);
            }

            case 11714: {
                return new ValueFactory();
            }
        }
    }

    @Override
    public Object dispatchCall(int methodId, Object... args) {
        return dispatch(methodId, args);
    }

    @Override
    @Deprecated
    public ValueFunction getFunction() {
        return (ValueFunction) dispatch(195404);
    }
}
