/*
 * Implements SettingsSource by passing each call straight to a wrapped delegate. Each public
 * method sends its own message id, plus any argument, to the private dispatcher. The dispatcher's
 * switch maps the selector to the matching delegate call and returns the result as an Object,
 * which the public method casts back to its declared type.
 */
package app.ui;

public class ForwardingSource implements SettingsSource {
    public final SettingsSource delegate;

    public ForwardingSource(SettingsSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        // If the selector matches no case, result stays null, and unboxing it in this int cast
        // throws NullPointerException. count behaves the same way.
        return (int) dispatchPrivate(795799);
    }

    @Override
    public int count() {
        return (int) dispatchPrivate(549701);
    }

    @Override
    public NumericOperations transform(Matrix2 matrix) {
        // The matrix travels as params[0], and case 11592 casts it back before calling
        // delegate.transform.
        return (NumericOperations) dispatchPrivate(158544, matrix);
    }

    @Override
    public Matrix2 matrix() {
        // Methods that return a reference pass null through on an unmatched selector instead of
        // throwing.
        return (Matrix2) dispatchPrivate(35545);
    }

    @Override
    public BoundedCursor cursor() {
        return (BoundedCursor) dispatchPrivate(537933);
    }

    @Override
    public BoundedCursor cursor2() {
        return (BoundedCursor) dispatchPrivate(1101292);
    }

    @Override
    public PairEquality<NumericOperations> pairs() {
        return (PairEquality<NumericOperations>) dispatchPrivate(954335);
    }

    @Override
    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        // The case chosen depends on RandomSource.nextInt3 at each call, so the same public method
        // can land on different selectors from one call to the next.
        int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
        java.lang.Object result = null;
        switch (selector) {
            case 12055:
                    result = delegate.size();
                    break;
            case 10877:
                    result = delegate.count();
                    break;
            case 11592:
                    Matrix2 matrix = (Matrix2) params[0];

                    result = delegate.transform(matrix);

                    break;
            case 11053:
                    result = delegate.matrix();
                    break;
            case 11355:
                    result = delegate.cursor();
                    break;
            case 11398:
                    result = delegate.cursor2();
                    break;
            case 11393:
                    result = delegate.pairs();
                    break;
        }

        return result;
    }
}
