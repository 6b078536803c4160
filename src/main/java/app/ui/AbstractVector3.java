/*
 * Extends RootFinder2 and records the last polynomial it assigns. The constructors pass their one
 * to three values straight to the parent. Both assign methods send a fixed code to dispatchImpl,
 * which reduces the code modulo a value mixed from RandomSource and picks a case. Codes that match
 * no case go on to the parent's dispatch.
 */
package app.ui;

public abstract class AbstractVector3 extends RootFinder2 implements GlucoseReadingFeed {

    
    /**
     * Null until case 7 runs; after that it holds the polynomial from the last parent assign made
     * through that case.
     */
    public Polynomial splineSide;

    
    public AbstractVector3(final double gradient) {
        super(gradient);
    }

    
    public AbstractVector3(final double value, final double x) {
        super(value, x);
    }

    
    public AbstractVector3(final double c, final double b, final double a) {
        super(c, b, a);
    }

    /**
     * Arguments arrive as an untyped array, so each case casts v back to the types its caller
     * passed.
     */
    private Object dispatchImpl(int t, Object... v) {
        int operation = t % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (operation) {
            case 7:
                Object spline = v[0], polynomial = v[1], a = v[2], b = v[3], c = v[4];

                // The casts expect an int, a Polynomial and three doubles in that order. A
                // DoubleFunction that is not a Polynomial, passed through assign, fails here with
                // ClassCastException.
                super.assign((int) spline, (Polynomial) polynomial, (double) a, (double) b, (double) c);
                // This is set only after the parent's assign returns, so an exception there leaves
                // the previous value in place.
                splineSide = (Polynomial) polynomial;

                return null;

            case 5:
                Object index = v[0], function = v[1], c0 = v[2], c1 = v[3], c2 = v[4];

                assignPolynomial((int) index, (Polynomial) function, (double) c0, (double) c1, (double) c2);

                return null;

        }
        // The code handed to the parent is the already reduced value, not the caller's original t.
        return super.dispatch(operation, v);
    }

    
    @Override
    public void assign(final int spline, final DoubleFunction function,
                       final double c0, final double c1, final double c2) {
        dispatchImpl(563321, spline, function, c0, c1, c2);
    }

    
    public void assignPolynomial(final int spline, final Polynomial polynomial,
                                 final double a, final double b, final double c) {
        dispatchImpl(122467, spline, polynomial, a, b, c);
    }

    @Override
    public Object dispatch(int t, Object... v) {
        return dispatchImpl(t, v);
    }
}
