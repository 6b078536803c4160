package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * For every element of y, addSample appends one entry to abscissas and one to coefficients, and
 * inserts one row into divDiffs.
 */
public class PolynomialInterpolator<T extends ValueChain<T>> {

    /** Bottom diagonal of the divided differences table. */
    public final List<T[]> divDiffs;

    /** Abscissas of the interpolation nodes, one entry per value or derivative added. */
    public final List<T> abscissas;

    /** Top diagonal of the divided differences table, i.e. the coefficients
     * of the Newton interpolation polynomial.
     */
    public final List<T[]> coefficients;

    /** Build an interpolator with no samples. */
    public PolynomialInterpolator() {
        divDiffs      = new ArrayList<>();
        abscissas = new ArrayList<>();
        coefficients    = new ArrayList<>();
    }

    /** Runs the operation selected by an encoded code. */
    @SuppressWarnings("unchecked")
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 1:
                addSample((T) args[0], (T[][]) args[1]);
                return null;
            case 2:
                return derivatives((T) args[0], (Integer) args[1]);
            case 3:
                return interpolate((T) args[0]);
            default:
                return null;
        }
    }

    /**
     * Adds a sample point to this interpolator.
     * @param x abscissa of the point
     * @param y value at x, followed by its successive derivatives
     * @throws ZeroNotAllowedException if x is already the abscissa of a sample
     */
    @SuppressWarnings("unchecked")
    public void addSample(T x, T[]... y) {
        ActivityDetailHandler.checkNotNull(x);
        // For i > 1, factorial is multiplied by i. It holds 2 after i = 2 and 6 after i = 3.
        T factorial = (T) x.getField().getOne();
        for (int i = 0; i < y.length; ++i) {
            // The clone stops the caller's y[i] array from being rescaled or stored in the table,
            // where it would later be overwritten.
            T[] currentDivDiffs = (T[])y[i].clone();
            if (i > 1) {
                // derivatives of order i are scaled by 1 / i!
                factorial = (T) factorial.multiply(i);
                T toApply = (T) factorial.lastValue();
                for (int j = 0; j < currentDivDiffs.length; ++j) {
                    currentDivDiffs[j] = (T)currentDivDiffs[j].multiply(toApply);
                }
            }

            int startOfCurrentRun = abscissas.size();
            // The row goes in ahead of the i rows this call already added for the same x. This
            // keeps rows for repeated abscissas next to each other.
            divDiffs.add(startOfCurrentRun - i, currentDivDiffs);
            // Starting at j = i skips the i entries for this same x, whose delta would be zero.
            // Rows for earlier abscissas are overwritten in place, newest first.
            for (int j = i; j < startOfCurrentRun; ++j) {
                
                T[] previousDivDiff = divDiffs.get(startOfCurrentRun - (j + 1));
    
                if (x.equals(abscissas.get(startOfCurrentRun - (j + 1)))) {
                    throw new ZeroNotAllowedException(ErrorCode2.DUPLICATED_ABSCISSA_DIVISION_BY_ZERO,
                                                      x);
                }
    
                T inverseDeltaX = (T)((T)x.subtract(abscissas.get(startOfCurrentRun - (j + 1)))).lastValue();
                for (int k = 0; k < currentDivDiffs.length; ++k) {
                    previousDivDiff[k] = (T)inverseDeltaX.multiply(currentDivDiffs[k].subtract(previousDivDiff[k]));
                }
    
                currentDivDiffs = previousDivDiff;
                
            }

            // The clone is needed because currentDivDiffs is a table row that a later sample
            // overwrites in place.
            coefficients.add(currentDivDiffs.clone());

            // x is appended once per element of y, so a value plus two derivatives adds x three
            // times.
            abscissas.add(x);
        }
    }

    /** Computes the interpolated value and its derivatives up to the given order
     * at the desired abscissa from the Newton coefficients.
     * @param abscissa interpolation abscissa
     * @param order highest derivative order to compute
     * @return array whose entry j holds the components of the derivative of order j
     */
    @SuppressWarnings("unchecked")
    public T[][] derivatives(final T abscissa, final int order) {

        ActivityDetailHandler.checkNotNull(abscissa);
        // An empty sample throws here. Otherwise coefficients.get(0) fixes the number of
        // components.
        if (abscissas.isEmpty()) {
            throw new MathArgException(ErrorCode2.EMPTY_INTERPOLATION_SAMPLE);
        }

        final ValueSource4 field = abscissa.getField();
        final T zero = (T)field.getZero();
        final T one  = (T)field.getOne();

        // There are order + 1 rows, one per derivative order, each as wide as the first
        // coefficient array.
        final T[][] y = (T[][])SettingsScreens.newFilledArray(field, order + 1,
                                                        coefficients.get(0).length);
        T[] basicPolynomials = (T[]) ArrayAllocator.newArray(field, order+1);
        basicPolynomials[0] = zero;
        for (int i = 0; i < order; i++) {
            basicPolynomials[i+1] = (T)basicPolynomials[i].mapValue(one);
        }
        T[] niP = (T[]) ArrayAllocator.newArray(field, order+1);
        niP[0] = one;

        for (int i = 0; i < coefficients.size(); i++) {
            final T[] coeffs = coefficients.get(i);
            final T deltaX = (T)abscissa.subtract(abscissas.get(i));
            // j descends so that niP[j-1], read just below, still holds its value from the
            // previous node.
            for (int j = order; j >=0; j--) {
                for (int k = 0; k < y[j].length; ++k) {
                    y[j][k] = (T)y[j][k].mapValue(coeffs[k].multiply(niP[j]));
                }

                niP[j] = (T)niP[j].multiply(deltaX);
                if (j>0) {
                    niP[j] = (T)niP[j].mapValue((basicPolynomials[j]).multiply(niP[j-1]));
                }
            }
        }
        return y;
    }

    /** Computes the interpolated value at a specified abscissa from the Newton coefficients.
     * @param abscissa interpolation abscissa
     * @return interpolated value
     */
    @SuppressWarnings("unchecked")
    public T[] interpolate(final T abscissa) {

        ActivityDetailHandler.checkNotNull(abscissa);
        if (abscissas.isEmpty()) {
            throw new MathArgException(ErrorCode2.EMPTY_INTERPOLATION_SAMPLE);
        }

        final T[] y = (T[])ArrayAllocator.newArray(abscissa.getField(), coefficients.get(0).length);
        T exponent = (T) abscissa.getField().getOne();
        for (int i = 0; i < coefficients.size(); i++) {
            final T[] coeffs = coefficients.get(i);
            for (int j = 0; j < y.length; ++j) {
                y[j] = (T)y[j].mapValue(coeffs[j].multiply(exponent));
            }
            // exponent is updated after use, so coefficient i is scaled by the product over k < i
            // of (abscissa minus abscissas k). With two nodes, coefficient 1 uses only the first
            // node.
            exponent = (T)exponent.multiply((T)abscissa.subtract(abscissas.get(i)));
        }

        return y;
    }
}
