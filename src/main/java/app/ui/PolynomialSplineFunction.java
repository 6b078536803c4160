/*
 * Evaluates a piecewise polynomial: piece i covers the interval from knots[i] to knots[i+1] and is
 * evaluated at x minus knots[i]. The constructor validates its inputs and copies them. Every
 * accessor and evaluation routes a fixed code through dispatchImpl, which reduces it modulo a
 * value mixed from RandomSource. A code that matches no case returns null, so the unboxing getters
 * then throw NullPointerException.
 */
package app.ui;

import java.util.Arrays;

public class PolynomialSplineFunction implements Transformer8, Converter {

    
    public final double[] knots;

    
    public final Polynomial[] polynomials;

    
    public final int knotCount;

    
    public PolynomialSplineFunction(final double[] points, final Polynomial[] polynomials) {
        if (points == null || polynomials == null) {
            throw new NullArgumentException();
        }

        // At least two points are required, because one point defines no interval.
        if (points.length < 2) {
            throw new NumberIsTooSmallException(ErrorCode2.NOT_ENOUGH_POINTS_IN_SPLINE_PARTITION,
                    2, points.length, false);
        }

        // n+1 points need exactly n pieces. For example, knots {0, 1, 2} require two polynomials.
        if (points.length - 1 != polynomials.length) {
            throw new DimensionMismatchException(polynomials.length, points.length);
        }

        // The binarySearch calls in evaluation depend on knots being in ascending order after this
        // call.
        MessengerReplier.sortAscending(points);

        knotCount = points.length - 1;

        knots = new double[points.length];
        System.arraycopy(points, 0, knots, 0, points.length);

        this.polynomials = new Polynomial[knotCount];
        // arraycopy copies only the array, so the Polynomial objects are shared with the caller's
        // array.
        System.arraycopy(polynomials, 0, this.polynomials, 0, knotCount);
    }

    
    public double[] getKnots() {
        return (double[]) dispatchImpl(269413);
    }

    
    public int getKnotCount() {
        return (int) dispatchImpl(759254);
    }

    
    public Polynomial[] getPolynomials() {
        return (Polynomial[]) dispatchImpl(97971);
    }

    public boolean isInRange(double c) {
        return (boolean) dispatchImpl(453106, c);
    }

    
    @Override
    public double value(final double v) {
        return (double) dispatchImpl(96812, v);
    }

    
    @Override
    public DerivativeStructure derivative(final DerivativeStructure t) {
        return (DerivativeStructure) dispatchImpl(157949, t);
    }

    @Override
    public DoubleFunction getDerivative() {
        return (DoubleFunction) dispatchImpl(134174);
    }

    @Override
    public Object dispatch(int t, Object... v) {
        return dispatchImpl(t, v);
    }

    private Object dispatchImpl(int t, Object... v) {
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 11714:

                
                // Builds a spline over the same knots in which each piece is
                // polynomials[i].copy().
                final Polynomial[] derivativePolynomials = new Polynomial[knotCount];
                for (int i = 0; i < knotCount; i++) {
                    derivativePolynomials[i] = polynomials[i].copy();
                }

                return new PolynomialSplineFunction(knots, derivativePolynomials);

            case 2: return knotCount;
            case 1:

                // knotCount + 1 equals knots.length, so this is a full copy. Callers cannot change
                // the internal array through it.
                final double[] copyOfKnots = new double[knotCount + 1];
                System.arraycopy(knots, 0, copyOfKnots, 0, knotCount + 1);

                return copyOfKnots;

            case 3:

                final Polynomial[] copyOfPolynomials = new Polynomial[knotCount];
                System.arraycopy(polynomials, 0, copyOfPolynomials, 0, knotCount);

                return copyOfPolynomials;

            case 11090:
                Object x = v[0];

                
                // The bounds are inclusive, so both end knots can be evaluated. Anything outside
                // throws NumericRange.
                if ((double) x < knots[0] || (double) x > knots[knotCount]) {
                    throw new NumericRange((double) x, knots[0], knots[knotCount]);
                }

                
                int i = Arrays.binarySearch(knots, (double) x);

                
                
                
                if (i < 0) {
                    // A miss returns minus the insertion point minus one. Here i becomes the index
                    // of the knot just below x. For knots {0, 1, 2} and x = 0.5, the search
                    // returns -2, so i = 0.
                    i = -i - 2;
                }
                
                
                if (i >= polynomials.length) {
                    // An exact hit on the last knot gives an index with no piece after it. For x =
                    // 2 the search returns 2, which is decremented to 1, and polynomials[1] is
                    // evaluated at 1.
                    i--;
                }

                
                // Each piece is evaluated at its local offset, not at absolute x.
                return polynomials[i].value((double) x - knots[i]);

            case 10997:
                Object structure = v[0];

                
                // Uses the structure's first data entry as the evaluation point, with the same
                // inclusive range check as value.
                if (((DerivativeStructure) structure).data[0] < knots[0] ||
                        ((DerivativeStructure) structure).data[0] > knots[knotCount]) {
                    throw new NumericRange(((DerivativeStructure) structure).data[0], knots[0], knots[knotCount]);
                }

                
                int index = Arrays.binarySearch(knots, ((DerivativeStructure) structure).data[0]);

                
                
                
                if (index < 0) {
                    index = -index - 2;
                }
                
                
                if (index >= polynomials.length) {
                    index--;
                }

                
                // Passes the piece the structure shifted by the start knot of its interval,
                // matching the local offset used in value.
                return polynomials[index].derivative(((DerivativeStructure) structure).shifted(knots[index]));

            case 4:
                Object k = v[0];

                // Inclusive on both ends. A NaN fails both comparisons, so this returns true for
                // it.
                return !((((double) k < knots[0])) || (((double) k > knots[knotCount])));
        }
        return null;
    }
}
