/*
 * Reduces a symmetric matrix to tridiagonal form with Householder reflections, done entirely in
 * the constructor. The diagonal ends up in realEigenvalues and the off-diagonal in
 * imagEigenvalues, even though the names suggest otherwise. Each row of the working array is
 * overwritten with its reflection vector as the reduction proceeds. getMatrix hands back that
 * working array. getRealMatrix rebuilds the tridiagonal matrix from the two arrays on first use
 * and caches it.
 */
package app.ui;

import java.util.Arrays;

public class EigenDecomposition3 {

    public final double[][] work;

    public final double[] realEigenvalues;

    public final double[] imagEigenvalues;

    public RealMatrix cachedV;

    public RealMatrix cachedRealMatrix;

    public RealMatrix cachedTransform;

    public EigenDecomposition3(final RealMatrix matrix) {
        if (!matrix.isSymmetric()) {
            // A non-square or asymmetric input is rejected here, before any array is allocated.
            throw new DimensionException(matrix.getRowDimension(), matrix.getColumnDimension());
        }

        final int size = matrix.getRowDimension();
        // The reduction below writes into this array, so every later read of work sees the reduced
        // rows, not the input.
        work = matrix.getData();
        realEigenvalues = new double[size];
        // The off-diagonal has one entry fewer than the diagonal. An empty matrix therefore throws
        // NegativeArraySizeException here.
        imagEigenvalues = new double[size - 1];
        cachedTransform = null;
        cachedV = null;
        cachedRealMatrix = null;

        // Householder reduction to tridiagonal form
        final int m = work.length;
        final double[] ort = new double[m];
        for (int k = 0; k < m - 1; k++) {
            final double[] hK = work[k];
            realEigenvalues[k] = hK[k];
            double xNormSqr = 0.0;
            for (int j = k + 1; j < m; j++) {
                final double c = hK[j];
                xNormSqr += c * c;
            }
            final double a;
            // The sign of a is chosen opposite to hK[k + 1], so hK[k + 1] - a adds magnitudes
            // rather than cancelling. Example: hK[k + 1] = 3 and one other entry of 4 give a norm
            // of 5 and a = -5; the entry becomes 8 and beta = -1 / (-5 * 8) = 1/40.
            if (hK[k + 1] > 0.0) {
                a = -MathFunctions.sqrt(xNormSqr);
            } else {
                a = MathFunctions.sqrt(xNormSqr);
            }
            imagEigenvalues[k] = a;

            // When the norm below the diagonal is zero, the column is already reduced, so no
            // reflection is applied.
            if (a != 0.0) {
                hK[k + 1] -= a;
                final double beta = -1.0 / (a * hK[k + 1]);

                // ort is reused across iterations, so its tail must be cleared before
                // accumulating.
                Arrays.fill(ort, k + 1, m, 0.0);
                // This computes beta times the trailing submatrix times the reflection vector.
                // Only the upper triangle is read, and ort[j] gathers the symmetric lower
                // contributions.
                for (int i = k + 1; i < m; i++) {
                    final double[] hI = work[i];
                    final double hKI = hK[i];
                    double zI = hI[i] * hKI;
                    for (int j = i + 1; j < m; j++) {
                        final double hIJ = hI[j];
                        zI += hK[j] * hIJ;
                        ort[j] += hIJ * hKI;
                    }
                    ort[i] = (ort[i] + zI) * beta;
                }

                double gamma = 0.0;
                for (int i = k + 1; i < m; i++) {
                    gamma += ort[i] * hK[i];
                }
                // The correction gamma * beta / 2 turns ort into the vector used for the symmetric
                // rank-2 update.
                final double scale = gamma * (beta / 2.0);
                for (int i = k + 1; i < m; i++) {
                    ort[i] -= hK[i] * scale;
                }

                for (int i = k + 1; i < m; i++) {
                    final double[] hI = work[i];
                    // Starting j at i updates only the upper triangle, which is all the loops
                    // above read.
                    for (int j = i; j < m; j++) {
                        hI[j] -= hK[i] * ort[j] + ort[i] * hK[j];
                    }
                }
            }
        }

        // The loop stops at m - 2, so the last diagonal entry is copied separately.
        realEigenvalues[m - 1] = work[m - 1][m - 1];
    }

    public double[][] getMatrix() {
        return (double[][]) handle(318397);
    }

    public RealMatrix getRealMatrix() {
        return (RealMatrix) handle(1151126);
    }

    // Selects the operation from its id.
    private Object handle(int id, Object... args) {
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1:
                // The working array itself is returned, so changes made by the caller affect this
                // object.
                return work;
            case 2: {
                if (cachedRealMatrix == null) {
                    // Builds the symmetric tridiagonal matrix. For m = 3 it is
                    // [[d0,e0,0],[e0,d1,e1],[0,e1,d2]], where d comes from realEigenvalues and e
                    // from imagEigenvalues.
                    final int m = realEigenvalues.length;
                    final double[][] d = new double[m][m];
                    for (int i = 0; i < m; i++) {
                        final double[] di = d[i];
                        di[i] = realEigenvalues[i];
                        if (i > 0) {
                            di[i - 1] = imagEigenvalues[i - 1];
                        }
                        if (i < realEigenvalues.length - 1) {
                            di[i + 1] = imagEigenvalues[i];
                        }
                    }
                    cachedRealMatrix = MatrixFactory.fromArray(d);
                }
                return cachedRealMatrix;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int caseId, Object... args) {
        return handle(caseId, args);
    }
}
