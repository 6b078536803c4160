package app.ui;

import java.io.IOException;

public abstract class SplineFitter2 extends AbstractMultistepIntegrator {
    public SplineFitter2(String name, int nSteps, int order, double minStep, double maxStep, double absoluteTolerance, double relativeTolerance)
            throws IOException {
        super(name, nSteps, order, minStep, maxStep, absoluteTolerance, relativeTolerance);
        // Both constructors fetch the table the same way, so every instance holds the table for
        // its nSteps.
        this.coefficients = CachedSizeTable.getInstance(nSteps);
    }

    public SplineFitter2(String name, int nSteps, int order, double minStep, double maxStep, double[] absoluteTolerances, double[] relativeTolerances)
            throws IOException {
        super(name, nSteps, order, minStep, maxStep, absoluteTolerances, relativeTolerances);
        this.coefficients = CachedSizeTable.getInstance(nSteps);
    }

    public final CachedSizeTable coefficients;

    // Dispatches on the call id modulo a key supplied at runtime
    private Object handle(int id, Object... args) throws IOException {
        // The id is reduced once here, and that reduced index is what reaches the parent for
        // unhandled ids.
        int index = id % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (index) {
            case 17: {
                double h = (Double) args[0];
                double[] t = (double[]) args[1];
                double[][] y = (double[][]) args[2];
                double[][] yDotK = (double[][]) args[3];
                int K = y.length;
                CachedSizeTable c = this.coefficients;
                // The matrix a is square with knots.length+1 rows. The matrix b has one column per
                // state component, taken from y[0], so y must not be empty.
                double[][] a = new double[c.knots.length + 1][c.knots.length + 1];
                double[][] b = new double[c.knots.length + 1][y[0].length];
                double[] y0 = y[0];
                double[] yDot0 = yDotK[0];
                // Each past point i≥1 fills value row 2i-2 and, when it fits, derivative row 2i-1.
                // For example, i=1 fills rows 0 and 1. A point whose value row passes the last row
                // throws.
                for (int i = 1; i < K; i++) {
                    double deltaT = t[i] - t[0];
                    double ratio = deltaT / h;
                    double hInv = 1d / h;

                    // row 2i-2 holds the value terms, row 2i-1 (if present) the derivative terms
                    int row = 2 * i - 2;
                    double[] aI = a[row];

                    double[] aIm1 = null;
                    if (row + 1 < a.length) {
                        aIm1 = a[row + 1];
                    }

                    for (int j = 0; j < aI.length; j++) {
                        // Before each entry, hInv is multiplied by ratio, so value entry j is
                        // deltaT·ratio^(j+1)/h. With h=1 and deltaT=2 the value row is 4, 8, 16
                        // and the derivative row is 4, 12, 32.
                        hInv *= ratio;
                        aI[j] = deltaT * hInv;
                        if (aIm1 != null) {
                            aIm1[j] = (j + 2) * hInv;
                        }
                    }

                    double[] y_I = y[i];
                    double[] yDot_I = yDotK[i];
                    double[] bI = b[row];
                    double[] bIm1 = null;
                    if (row + 1 < b.length) {
                        bIm1 = b[row + 1];
                    }

                    for (int j = 0; j < y_I.length; j++) {
                        // The value row's right side is the change in state minus the first-order
                        // prediction from yDot0. The derivative row's right side is the change in
                        // derivative.
                        bI[j] = (y_I[j] - y0[j]) - (deltaT * yDot0[j]);
                        if (bIm1 != null) {
                            bIm1[j] = yDot_I[j] - yDot0[j];
                        }
                    }
                }

                // The square system is not symmetric, so Cholesky cannot factor it; LU with partial
                // pivoting solves it directly.
                Array2DRowMatrix mathA = new Array2DRowMatrix(a, false);
                RealMatrix mSolution = new LUDecomposition(mathA).getSolver().solve(new Array2DRowMatrix(b, false));
                // The solution's last row is dropped. For example, 3 knots give a 4×4 system and 3
                // coefficient rows.
                Array2DRowMatrix coeffs = new Array2DRowMatrix(mSolution.getRowDimension() - 1,
                        mSolution.getColumnDimension());

                for (int i = 0; i < coeffs.getRowDimension(); i++) {
                    for (int j = 0; j < coeffs.getColumnDimension(); j++) {
                        coeffs.setEntry(i, j, mSolution.getEntry(i, j));
                    }
                }

                return coeffs;
            }
            case 20: {
                Array2DRowMatrix other = (Array2DRowMatrix) args[0];
                Array2DRowMatrix c = this.coefficients.table;
                // The shape check runs before any arithmetic.
                MatrixFactory.checkMultiplicationCompatible(c, other);
                int nRows = c.getRowDimension();
                int nCols = other.getColumnDimension();
                int nSum = c.getColumnDimension();
                double[][] product = new double[nRows][nCols];
                double[] tmpCol = new double[nSum];
                double[][] otherData = other.data;

                // Each column of other is copied into tmpCol, so the inner sum walks two flat
                // arrays.
                for (int col = 0; col < nCols; col++) {
                    for (int i = 0; i < nSum; i++) {
                        tmpCol[i] = otherData[i][col];
                    }

                    for (int row = 0; row < nRows; row++) {
                        double[] rowData = c.data[row];
                        double sum = 0.0D;

                        for (int i = 0; i < nSum; i++) {
                            sum += (rowData[i] * tmpCol[i]);
                        }
                        product[row][col] = sum;
                    }
                }

                return new Array2DRowMatrix(product, false);
            }
            case 21: {
                double[] start = (double[]) args[0];
                double[] end = (double[]) args[1];
                Array2DRowMatrix coefficients = (Array2DRowMatrix) args[2];
                CachedSizeTable c = this.coefficients;
                // Changes are written into the array from getDataRef, and the case returns null.
                double[][] data = coefficients.getDataRef();

                for (int i = 0; i < data.length; i++) {
                    double[] coeffs_i = data[i];
                    // Row i is scaled by knots[i], so data may have no more rows than knots. With
                    // start minus end equal to 1 and a knot of 0.5, 0.5 is added.
                    double c_i = c.knots[i];

                    for (int j = 0; j < coeffs_i.length; j++) {
                        coeffs_i[j] += (start[j] - end[j]) * c_i;
                    }
                }
                return null;
            }
            default:
                // Ids matching no case here are handed to the parent with the already reduced
                // index.
                return super.handleCall(index, args);
        }
    }

    @Override
    public abstract void advance(StateSnapshot state, double time)
            throws IOException;

    /**
     * The public methods here only forward to the dispatcher, which picks the case from the id and
     * the runtime value.
     */
    @Override
    public Array2DRowMatrix computeWeights(double h, double[] t, double[][] y, double[][] yDot) throws IOException {
        return (Array2DRowMatrix) this.handle(808253, h, t, y, yDot);
    }

    @Override
    public Object handleCall(int id, Object... args) throws IOException {
        return handle(id, args);
    }

    public Array2DRowMatrix multiplyBy(Array2DRowMatrix matrix) throws IOException {
        return (Array2DRowMatrix) this.handle(379646, matrix);
    }

    public void updateWeights(double[] start, double[] end, Array2DRowMatrix coefficients) throws IOException {
        this.handle(551091, start, end, coefficients);
    }
}
