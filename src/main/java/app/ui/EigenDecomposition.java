/*
 * Finishes a real Schur decomposition of a square matrix. The constructor takes the Hessenberg
 * form and orthogonal transform from EigenDecomposition2, then deflates from the bottom-right
 * corner. At each step it splits off one converged diagonal entry or a 2x2 block, or else runs a
 * Francis double-shift QR step on the active rows. Every rotation or reflection applied to h is
 * also applied to the columns of v, so v keeps accumulating the transform. The shift built up so
 * far lives in the Bounds2 object bo and is added back to each diagonal entry as it converges. The
 * getters wrap h and v in matrices on first request and cache them.
 */
package app.ui;

import static app.ui.MathUtil.abs;
import static app.ui.MathUtil.max;
import static app.ui.MathUtil.sqrt;

/**
 * Transforms a square matrix: its Hessenberg form is reduced further by Francis double-shift QR
 * steps, and every step is also applied to the accumulated orthogonal transform.
 */
public class EigenDecomposition {

    /** Maximum number of iterations accepted in the QR iteration */
    public static final int MAX_ITERATIONS = 100;

    /** Tolerance used in the convergence tests. */
    public final double epsilon = Precision2.EPSILON;

    /** Matrix being transformed, initially the Hessenberg form. */
    public final double[][] h;

    /** Accumulated orthogonal transform. */
    public final double[][] v;

    /** Cached value of H. */
    public RealMatrix cachedH;

    /** Cached value of Transform. */
    public RealMatrix cachedTransform;

    /** Cached value of D. */
    public RealMatrix cachedD;

    /**
     * Transforms the given real matrix.
     *
     * @param matrix Matrix to transform.
     * @exception CountLimitException if the algorithm fails to converge.
     * @exception DimensionException if {@code matrix} is not square.
     */
    public EigenDecomposition(final RealMatrix matrix) {
        // Only square input is accepted; the exception carries the row and column counts.
        if (!matrix.isSquare()) {
            throw new DimensionException(matrix.getRowDimension(), matrix.getColumnDimension());
        }

        final EigenDecomposition2 hess =
            new EigenDecomposition2(matrix);
        // When the Hessenberg helper has not built its H yet, it is assembled here from its packed
        // data, keeping the upper triangle and the first sub-diagonal and leaving zeros below;
        // packed entries further down are ignored.
        if (hess.cachedH == null) {
            // Build H from the upper part and the first sub-diagonal of the packed data
            final int m = hess.packedData.length;
            final double[][] hData = new double[m][m];
            for (int i = 0; i < m; i++) {
                if (i > 0) {
                    hData[i][i - 1] = hess.packedData[i][i - 1];
                }
                for (int j = i; j < m; j++) {
                    hData[i][j] = hess.packedData[i][j];
                }
            }
            hess.cachedH = MatrixFactory.createRealMatrix(hData);
        }
        // h and v are the working arrays changed in place below; the caches are reset so the
        // getters wrap their final contents.
        h = hess.cachedH.getData();
        v    = hess.getP().getData();
        cachedH = null;
        cachedTransform  = null;
        cachedD    = null;

        final int size = h.length;
        double norm = 0.0;
        // norm sums absolute values over the Hessenberg band (columns from i-1 on) and serves as
        // the scale in the deflation test when both neighbouring diagonal entries are zero.
        for (int i = 0; i < h.length; i++) {
            for (int j = max(i - 1, 0); j < h.length; j++) {
                norm += abs(h[i][j]);
            }
        }

        // n is the last row of the active block; it drops by one or two as roots converge, and the
        // loop ends once it passes low.
        int n        = size - 1;
        int low      = 0;
        Bounds2 bo = new Bounds2(null);

        int iter = 0;
        while (n >= low) {

            // Look for single small sub-diagonal element
            int l = n;
            // l moves up from n until h[l][l-1] is below epsilon times the sum of the two diagonal
            // magnitudes beside it; rows l..n then form the unreduced block.
            while (l > low) {
                double s = abs(h[l - 1][l - 1]) + abs(h[l][l]);
                if (s == 0.0) {
                    s = norm;
                }
                if (abs(h[l][l - 1]) < epsilon * s) {
                    break;
                }
                l--;
            }

            // Check for convergence
            if (l == n) {
                // One root found
                h[n][n] += bo.minX;
                // The diagonal entry has just had the accumulated shift restored; the next pass
                // works on a block one row smaller, with the step count restarted.
                n--;
                iter = 0;
            } else if (l == n - 1) {
                // Two roots found
                double w = h[n][n - 1] * h[n - 1][n];
                // p and q give the discriminant of the trailing 2x2 block: with h[n-1][n-1]=3,
                // h[n][n]=1 and both off-diagonals 1, w=1, p=1 and q=2, so the pair is real.
                double p = (h[n - 1][n - 1] - h[n][n]) / 2.0;
                double q = p * p + w;
                h[n][n] += bo.minX;
                h[n - 1][n - 1] += bo.minX;
                // A negative q leaves the 2x2 block in place as a complex pair; a non-negative one
                // is split by a plane rotation.
                if (q >= 0) {
                    // Real pair
                    double z = Math.sqrt(abs(q));
                    // z takes the sign of p so that p and sqrt(q) add rather than cancel; in the
                    // example z≈2.414, s≈3.414, and after normalising p≈0.383 and q≈0.924.
                    if (p >= 0) {
                        z = p + z;
                    } else {
                        z = p - z;
                    }
                    final double x = h[n][n - 1];
                    final double s = abs(x) + abs(z);
                    p = x / s;
                    q = z / s;
                    final double r = Math.sqrt(p * p + q * q);
                    p /= r;
                    q /= r;

                    // Row modification
                    for (int j = n - 1; j < size; j++) {
                        z      = h[n - 1][j];
                        h[n - 1][j] = q * z + p * h[n][j];
                        h[n][j]     = q * h[n][j] - p * z;
                    }

                    // Column modification
                    for (int i = 0; i <= n; i++) {
                        z      = h[i][n - 1];
                        h[i][n - 1] = q * z + p * h[i][n];
                        h[i][n]     = q * h[i][n] - p * z;
                    }

                    // Accumulate transformations
                    for (int i = 0; i <= size - 1; i++) {
                        z          = v[i][n - 1];
                        v[i][n - 1] = q * z + p * v[i][n];
                        v[i][n]     = q * v[i][n] - p * z;
                    }
                }
                // Both rows leave the active block whether the pair was real or complex.
                n -= 2;
                iter = 0;
            } else {
                // Current eigenvalues
                bo.p = h[n][n];
                // bo.p, bo.q and bo.r hold the trailing diagonal entries and the product of the
                // trailing off-diagonals, which define the default double shift.
                bo.r = 0;
                bo.q = 0;
                // In this branch l is at most n-2, so the condition always holds.
                if (l < n) {
                    bo.q = h[n - 1][n - 1];
                    bo.r = h[n][n - 1] * h[n - 1][n];
                }
                // After ten steps without convergence, the diagonal is shifted by bo.p and that
                // amount is added to bo.minX. The shift parameters are then reset from the two
                // lowest sub-diagonal magnitudes; h[n-1][n-2] exists because n is at least l+2
                // here.
                if (iter == 10) {
                    bo.minX += bo.p;
                    for (int k = 0; k <= n; k++) {
                        h[k][k] -= bo.p;
                    }
                    final double s = abs(h[n][n - 1]) + abs(h[n - 1][n - 2]);
                    bo.p = 0.75 * s;
                    bo.q = bo.p;
                    bo.r = -0.4375 * s * s;
                }
                // At the thirtieth step a further shift s is formed from the current parameters
                // when the discriminant is positive, subtracted from the diagonal and added to
                // bo.minX.
                if (iter == 30) {
                    double s = (bo.q - bo.p) / 2.0;
                    s = s * s + bo.r;
                    if (s > 0) {
                        s = sqrt(s);
                        if (bo.q < bo.p) {
                            s = -s;
                        }
                        s = bo.p - bo.r / ((bo.q - bo.p) / 2.0 + s);
                        for (int k = 0; k <= n; k++) {
                            h[k][k] -= s;
                        }
                        bo.minX += s;
                        bo.r = bo.q = bo.p = 0.964;
                    }
                }
                // iter counts steps since the last root; past MAX_ITERATIONS the decomposition
                // gives up.
                iter++;
                if (iter > MAX_ITERATIONS) {
                    throw new CountLimitException(ErrorCode2.CONVERGENCE_FAILED, MAX_ITERATIONS);
                }

                // Look for two consecutive small sub-diagonal elements
                final double[] shift = new double[3];
                // m starts at n-2, which is at least l here, so shift is always filled at least
                // once. It stops at l or where h[m][m-1] is negligible next to the shift vector,
                // letting the QR step start at row m.
                int m  = n - 2;
                while (m >= l) {
                    final double z = h[m][m];
                    final double r = bo.p - z;
                    final double s = bo.q - z;
                    shift[0] = (r * s - bo.r) / h[m + 1][m] + h[m][m + 1];
                    shift[1] = h[m + 1][m + 1] - z - r - s;
                    shift[2] = h[m + 2][m + 1];
                    if (m == l) {
                        break;
                    }
                    // Here v is a local scalar, not the transform field.
                    final double u = abs(h[m][m - 1]) * (abs(shift[1]) + abs(shift[2]));
                    final double v = abs(shift[0]) * (abs(h[m - 1][m - 1]) + abs(z) +
                            abs(h[m + 1][m + 1]));
                    if (u < epsilon * v) {
                        break;
                    }
                    m--;
                }

                // Double QR step involving rows l:n and columns m:n
                double p = shift[0];
                double q = shift[1];
                double r = shift[2];
                for (int k = m; k <= n - 1; k++) {
                    final boolean notlast = k != n - 1;
                    if (k != m) {
                        p = h[k][k - 1];
                        q = h[k + 1][k - 1];
                        r = notlast ? h[k + 2][k - 1] : 0.0;
                        bo.p =
                            abs(p) + abs(q) + abs(r);
                        if (Precision2.equals(bo.p, 0.0, epsilon)) {
                            continue;
                        }
                        p /= bo.p;
                        q /= bo.p;
                        r /= bo.p;
                    }
                    double s = sqrt(p * p + q * q + r * r);
                    // s takes the sign of p so that p+s does not cancel.
                    if (p < 0) {
                        s = -s;
                    }
                    // At k=m the entry below the diagonal is only negated, and only when the step
                    // starts inside the block; at later k the reflected column collapses to -s
                    // times its scale.
                    if (s != 0) {
                        if (k != m) {
                            h[k][k - 1] = -s * bo.p;
                        } else if (l != m) {
                            h[k][k - 1] = -h[k][k - 1];
                        }
                        // From here bo.p, bo.q and z hold the reflector components divided by s,
                        // while q and r become ratios to p+s; the three loops below reuse them.
                        p         += s;
                        bo.p          = p / s;
                        bo.q          = q / s;
                        final double z = r / s;
                        q          /= p;
                        r          /= p;

                        // Row modification
                        for (int j = k; j < size; j++) {
                            p = h[k][j] + q * h[k + 1][j];
                            if (notlast) {
                                p         += r * h[k + 2][j];
                                h[k + 2][j] -= p * z;
                            }
                            h[k][j]     -= p * bo.p;
                            h[k + 1][j] -= p * bo.q;
                        }

                        // Column modification
                        for (int i = 0; i <= Math.min(n, k + 3); i++) {
                            // Only rows 0..min(n, k+3) can be non-zero in these columns of the
                            // Hessenberg block with its bulge.
                            p = bo.p * h[i][k] + bo.q * h[i][k + 1];
                            if (notlast) {
                                p         += z * h[i][k + 2];
                                h[i][k + 2] -= p * r;
                            }
                            h[i][k]     -= p;
                            h[i][k + 1] -= p * q;
                        }

                        // Accumulate transformations
                        for (int i = 0; i <= size - 1; i++) {
                            // Every row of v is updated so it keeps pace with h.
                            p = bo.p * v[i][k] + bo.q * v[i][k + 1];
                            if (notlast) {
                                p         += z * v[i][k + 2];
                                v[i][k + 2] -= p * r;
                            }
                            v[i][k]     -= p;
                            v[i][k + 1] -= p * q;
                        }
                    }
                }

                // The chase leaves rounding residue below the first sub-diagonal; entries two and
                // three places below the diagonal are set back to zero.
                for (int i = m + 2; i <= n; i++) {
                    h[i][i - 2] = 0.0;
                    if (i > m + 2) {
                        h[i][i - 3] = 0.0;
                    }
                }
            }
        }
    }

    /**
     * Returns {@code getV().getDiagonal()}, computed once.
     *
     * @return the D matrix.
     */
    public RealMatrix getD() { return (RealMatrix) dispatchImpl(477596); }

    /**
     * Returns the transformed matrix, computed once.
     *
     * @return the H matrix.
     */
    public RealMatrix getH() { return (RealMatrix) dispatchImpl(1163373); }

    /**
     * Returns the accumulated transform, computed once.
     *
     * @return the V matrix.
     */
    public RealMatrix getV() { return (RealMatrix) dispatchImpl(195937); }

    // Calls are routed by their key taken modulo a value known only at runtime
    private Object dispatchImpl(int id, Object... args) {
        // Each case wraps one working array in a matrix on first request and returns that same
        // instance afterwards; unmatched keys give null.
        switch (id % (0xbe4e639f ^ DispatchKey.nextInt3())) {
        case 3:
            if (cachedH == null) {
                cachedH =
                    MatrixFactory
                        .createRealMatrix(h);
            }
            return cachedH;
        case 1:
            if (cachedTransform == null) {
                cachedTransform =
                    MatrixFactory
                        .createRealMatrix(v);
            }
            return cachedTransform;
        case 2:
            if (cachedD == null) {
                // D is the diagonal of the V matrix, so building it also fills the V cache.
                cachedD = getV().getDiagonal();
            }
            return cachedD;
        default:
            return null;
        }
    }

    /**
     * Exposes the same key routing to callers outside the class.
     */
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}
