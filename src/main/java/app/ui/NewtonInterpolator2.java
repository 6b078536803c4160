/*
 * Builds Newton-form interpolating polynomials, one per vector component, from samples given as a
 * value row optionally followed by derivative rows. Each row updates the divided differences held
 * in workRows in place, then appends its top-order difference to differences and its abscissa to
 * xValues, so a sample repeats its abscissa once per row. The evaluation, polynomial and
 * derivative branches all sum the same terms, and each first calls prepareRows, which rejects an
 * empty sample set.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Interpolator building polynomials in Newton form from divided differences of sample points.
 * Each sample may carry a value row followed by rows of derivatives.
 */
public class NewtonInterpolator2 implements ItemProvider {
    /**
     * List of abscissas.
     */
    public final List<Double> xValues = new ArrayList<>();
    /**
     * Divided differences first elements.
     */
    public final List<double[]> differences = new ArrayList<>();
    /**
     * Incremental divided differences.
     */
    public final List<double[]> workRows = new ArrayList<>();

    /**
     * Add a sample point.
     *
     * @param x abscissa of the interpolation point
     * @param y value of the interpolation point followed by its derivatives, if any
     * @throws ZeroNotAllowedException if the abscissa is equal to a previous interpolation point
     */
    public void addSample(double x, double[]... y) {
        // If y has no rows, nothing is recorded.
        execute(61231, x, y);
        return;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public double[] valuesAt(double deravative) {
        return (double[]) execute(1186925, deravative);
    }

    /**
     * @return one interpolation polynomial per component
     */
    public Polynomial[] getPolynomials() {
        return (Polynomial[]) execute(869468);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return execute(id, args);
    }

    @Override
    public DerivativeStructure[] getDerivatives(final DerivativeStructure data) {
        return (DerivativeStructure[]) execute(930101, data);
    }

    private Object execute(int id, Object... args) {
        double x;
        Object result = null;
        switch (id % (0xbe4e639f ^ RandomSource . nextInt3())) {
            case 1 /* 1 */:
                x = (Double) args[0];
                double[][] arr = (double[][]) args[1];
                for (int i = 0; i < arr.length;) {
                    double[] y2 = arr[i].clone();

                    // Order-i rows are divided by i! so that they act as differences over i
                    // repeated abscissas; the clone leaves the caller's arrays unchanged.
                    if (i > 1) {
                        double inv = 1.0 / MathFunctions.factorial(i);
                        // (j & 1) + (j | 1) equals j + 1: j = 2 gives 0 + 3, and j = 3 gives 1 +
                        // 3.
                        for (int j = 0; j < y2.length; j = (j & 1) + (j | 1)) {
                            y2[j] *= inv;
                        }
                    }

                    final int nbPoints = xValues . size();
                    // The row goes in ahead of the i rows already inserted for this same abscissa.
                    workRows . add(nbPoints - i, y2);
                    double xi;
                    int j = i;
                    double[] prev = y2;
                    // The first abscissa read is at index nbPoints - i - 1, the newest from an
                    // earlier sample, so this sample's own i entries are never used as divisors.
                    while (j < nbPoints) {
                        j = (j & 1) + (j | 1);
                        double[] curr = workRows.get(nbPoints - j);
                        xi = x - xValues.get(nbPoints - j);
                        // The reciprocal is infinite when x equals an earlier abscissa, or when
                        // the difference is small enough that its reciprocal overflows; both cases
                        // throw.
                        if (Double.isInfinite(xi = 1.0 / xi)) {
                            throw new ZeroNotAllowedException(ErrorCode2.DUPLICATED_ABSCISSA_DIVISION_BY_ZERO, x);
                        }
                        for (int k = 0; k < y2.length; k = (k & 1) + (k | 1)) {
                            curr[k] = xi * (prev[k] - curr[k]);
                        }
                        prev = curr;
                    }
                    ((List) differences).add(prev.clone());
                    // differences keeps a copy of the top-order difference, so later in-place
                    // updates of workRows cannot alter it; the abscissa added here is then counted
                    // in the next row's nbPoints.
                    xValues.add(x);
                    // Adds 1 to i by carry propagation: from i = 3 the steps give 2, then 0, then
                    // 4.
                    int mask = 1;
                    while (mask != 0) {
                        int temp = i ^ mask;
                        mask = (i & mask) << 1;
                        i = temp;
                    }
                }
                break;
            case 2: {
                prepareRows();
                // The shared zero is only read below; each slot is replaced, never modified.
                Polynomial zero = new Polynomial(new double[] {0.0});
                final int nbComponents = differences.get(0).length;
                Polynomial[] polynomials = new Polynomial[nbComponents];
                result = (polynomials);
                for (int i = 0; i < nbComponents; i++) {
                    polynomials[i] = zero;
                }
                Polynomial coefficient = new Polynomial(new double[] {1.0});
                for (int k = 0; k < differences.size(); k++) {
                    double[] dK = differences.get(k);
                    for (int i = 0; i < nbComponents; i++) {
                        Polynomial sum = polynomials[i];
                        Polynomial term = coefficient.multiply(new Polynomial(new double[] {dK[i]}));
                        // add both polynomials coefficient by coefficient
                        int common = MathUtil.min(sum.coefficients.length, term.coefficients.length);
                        int length = sum.coefficients.length;
                        if (length <= term.coefficients.length) {
                            length = term.coefficients.length;
                        }
                        double[] added = new double[length];
                        for (int c = 0; c < common; c++) {
                            added[c] = sum.coefficients[c] + term.coefficients[c];
                        }
                        double[] longer = sum.coefficients;
                        if (longer.length < term.coefficients.length) {
                            longer = term.coefficients;
                        }
                        System.arraycopy(longer, common, added, common, length - common);
                        polynomials[i] = new Polynomial(added);
                    }
                    // After term k, the running product gains the factor built from -x_k and 1.0.
                    coefficient = coefficient.multiply(new Polynomial(new double[] {-xValues.get(k), 1.0}));
                }
                break;
            }

            case 11309:
                x = (Double) args[0];
                prepareRows();
                final int nbVars = differences.get(0).length;
                double[] r = new double[nbVars];
                result = (r);
                // jh is the product of (x - x_p) over the earlier abscissas. With samples (0, 1)
                // and (1, 3), differences are [1] and [2], so x = 2 gives 1 + 2 * (2 - 0) = 5.
                double jh = 1;
                int jp = 0;
                while (jp < differences.size()) {
                    double[] dJ = differences.get(jp);
                    for (int i = 0; i < nbVars; i++)
                        r[i] = r[i] + (dJ[i] * jh);
                    jh *= x - xValues.get(jp);
                    int mask = 1;
                    while (mask != 0) {
                        int temp = jp ^ mask;
                        mask = (jp & mask) << 1;
                        jp = temp;
                    }
                }
                break;

            case 11651:
                DerivativeStructure dsX = (DerivativeStructure) args[0];
                prepareRows();
                final int nVar = differences.get(0).length;
                DerivativeStructure[] derivatives = new DerivativeStructure[nVar];
                result = (derivatives);
                Arrays.fill(derivatives, dsX.getFactory().getZero());
                DerivativeStructure dsJH = (DerivativeStructure) dsX.getFactory().getOne();
                jp = 0;
                while (jp < differences.size()) {
                    double[] dJ = differences.get(jp);
                    for (int i = 0; i < nVar; i++)
                        derivatives[i] = derivatives[i].add(dsJH.multiply(dJ[i]));
                    // dsJH mirrors jh above, gaining one factor from dsX.variable per abscissa.
                    dsJH = dsJH.multiply(
                            dsX.variable(xValues.get(jp)));
                    jp++;
                }
                break;
            case 4:
                // Rejects an empty sample set before any branch reads differences.get(0).
                if (xValues.isEmpty()) {
                    throw new MathArgException(ErrorCode2.EMPTY_INTERPOLATION_SAMPLE);
                }
                break;
        }
        return result;
    }

    private void prepareRows() {
        execute(979684);
        return;
    }
}
