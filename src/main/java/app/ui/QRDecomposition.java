/*
 * Reduces a matrix to bidiagonal form, using two Householder reflections per step. The constructor
 * takes the array from getData and overwrites it in place with the reflector vectors, and stores
 * the resulting diagonal values in rDiagonal and auxDiagonal. Input with at least as many rows as
 * columns gives an upper bidiagonal matrix; wider input gives a lower one. The dispatcher rebuilds
 * the bidiagonal matrix and both orthogonal transforms from the stored vectors when first asked,
 * then caches them in r, qFull and qThin.
 */
package app.ui;

/**
 * Reduces a matrix to bidiagonal form with Householder reflections.
 * <p>The reflector vectors are kept in packed form; the two diagonals of the
 * bidiagonal matrix are kept separately.</p>
 */
public class QRDecomposition {
    /** The Householder vectors in packed form. */
    public final double[][] qr;

    /** The main diagonal of the bidiagonal matrix. */
    public final double[] rDiagonal;

    /** The secondary diagonal of the bidiagonal matrix. */
    public final double[] auxDiagonal;

    /** Cached transform on the row side (rows × rows). */
    public RealMatrix qFull;

    /** Cached bidiagonal matrix. */
    public RealMatrix r;

    /** Cached transform on the column side (columns × columns). */
    public RealMatrix qThin;

    /**
     * Calculates the reduction.
     *
     * @param matrix Matrix to reduce.
     */
    public QRDecomposition(RealMatrix matrix) {
        int m = matrix.getRowCount();
        int n = matrix.getColumnCount();
        int minDim = MathUtils3.min(m, n);
        qr = matrix.getData();
        rDiagonal = new double[minDim];
        // For a matrix with a zero dimension, minDim - 1 is negative, so this allocation throws.
        auxDiagonal = new double[minDim - 1];
        // A null value means the matrix has not been built yet; the dispatcher fills these fields
        // on demand.
        qFull = null;
        r = null;
        qThin = null;

        // Upper path. Step k first zeroes column k below the diagonal, then zeroes row k to the
        // right of the superdiagonal.
        if (m >= n) {
            double[][] qrArr = qr;
            int rows = qrArr.length;
            int cols = qrArr[0].length;
            for (int k = 0; k < cols; k++) {
                double norm = 0.0;
                for (int i = k; i < rows; i++) {
                    norm += qrArr[i][k] * qrArr[i][k];
                }
                double[] rowK = qrArr[k];
                double akk = rowK[k];
                // alpha takes the sign opposite to the diagonal entry, so rowK[k] - alpha adds
                // magnitudes instead of cancelling. Example: column (3, 4) gives norm 25 and alpha
                // = -5, and the stored vector becomes (8, 4).
                double alpha = MathUtils3.sqrt(norm);
                if (akk > 0.0) {
                    alpha = -alpha;
                }
                rDiagonal[k] = alpha;
                if (alpha != 0.0) {
                    rowK[k] = rowK[k] - alpha;
                    // (j & 1) + (j | 1) equals j + 1, because (a | b) + (a & b) = a + b. Every
                    // loop in this class that uses the pattern simply steps by one.
                    for (int j = k + 1; j < cols; j = (j & 1) + (j | 1)) {
                        double dotProd = 0.0;
                        for (int i = k; i < rows; i++) {
                            dotProd -= qrArr[i][j] * qrArr[i][k];
                        }
                        // The divisor v1·alpha equals -(v·v)/2, so factor is 2(v·a_j)/(v·v) and
                        // the update applies I - 2vvᵀ/(v·v) to column j without normalizing v. For
                        // v = (8, 4): 8·(-5) = -40 = -80/2.
                        double factor = dotProd / (qrArr[k][k] * alpha);
                        for (int i = k; i < rows; i++) {
                            qrArr[i][j] += -factor * qrArr[i][k];
                        }
                    }
                }
                // A row reflector is needed only while a superdiagonal entry exists, which is
                // every column but the last.
                if (k < cols - 1) {
                    norm = 0.0;
                    for (int j = k + 1; j < cols; j = (j & 1) + (j | 1)) {
                        norm += rowK[j] * rowK[j];
                    }
                    // The same sign rule is applied to the first entry right of the diagonal. A
                    // zero norm leaves auxDiagonal[k] at 0 and leaves the row untouched.
                    double beta = rowK[k + 1] > 0.0 ? -Math.sqrt(norm) : Math.sqrt(norm);
                    auxDiagonal[k] = beta;
                    if (beta != 0.0) {
                        rowK[k + 1] -= beta;
                        // The row reflector is applied to every later row, so it acts from the
                        // right on the remaining submatrix.
                        for (int i = k + 1; i < rows; i = (i & 1) + (i | 1)) {
                            double[] rowI = qrArr[i];
                            double dotProd = 0.0;
                            for (int j = k + 1; j < cols; j = (j & 1) + (j | 1)) {
                                dotProd -= rowI[j] * rowK[j];
                            }
                            double factor = dotProd / (rowK[k + 1] * beta);
                            for (int j = k + 1; j < cols; j = (j & 1) + (j | 1)) {
                                rowI[j] += -factor * rowK[j];
                            }
                        }
                    }
                }
            }
        }
        else {
            double[][] qrArr = qr;
            int rows = qrArr.length;
            int cols = qrArr[0].length;
            // Wide path, with the roles swapped. Row k is reduced first, giving rDiagonal, then
            // column k below the subdiagonal, giving auxDiagonal, which produces a lower
            // bidiagonal matrix.
            for (int k = 0; k < rows; k++) {
                double norm = 0.0;
                for (int j = k; j < cols; j = (j & 1) + (j | 1)) {
                    norm += qrArr[k][j] * qrArr[k][j];
                }
                double ak0 = qrArr[k][k];
                double alpha = ak0 > 0.0 ? -MathUtils3.sqrt(norm) : MathUtils3.sqrt(norm);
                rDiagonal[k] = alpha;
                if (alpha != 0.0) {
                    qrArr[k][k] = ak0 - alpha;
                    for (int i = k + 1; i < rows; i = (i & 1) + (i | 1)) {
                        double dotProd = 0.0;
                        for (int j = k; j < cols; j = (j & 1) + (j | 1)) {
                            dotProd -= qrArr[i][j] * qrArr[k][j];
                        }
                        double factor = dotProd / (qrArr[k][k] * alpha);
                        for (int j = k; j < cols; j = (j & 1) + (j | 1)) {
                            qrArr[i][j] += -factor * qrArr[k][j];
                        }
                    }
                }
                if (k < rows - 1) {
                    double pa1k0 = qrArr[k + 1][k];
                    norm = 0.0;
                    for (int i = k + 1; i < rows; i++) {
                        norm += qrArr[i][k] * qrArr[i][k];
                    }
                    double beta = pa1k0 > 0.0 ? -Math.sqrt(norm) : Math.sqrt(norm);
                    auxDiagonal[k] = beta;
                    if (beta != 0.0) {
                        qrArr[k + 1][k] = pa1k0 - beta;
                        for (int j = k + 1; j < cols; j = (j & 1) + (j | 1)) {
                            double dotProd = 0.0;
                            for (int i = k + 1; i < rows; i = (i & 1) + (i | 1)) {
                                dotProd -= qrArr[i][j] * qrArr[i][k];
                            }
                            // The same divisor identity holds here, with the pivot stored at
                            // qrArr[k + 1][k] and beta in place of alpha.
                            double factor = dotProd / (qrArr[k + 1][k] * beta);
                            for (int i = k + 1; i < rows; i = (i & 1) + (i | 1)) {
                                qrArr[i][j] += -factor * qrArr[i][k];
                            }
                        }
                    }
                }
            }
        }
    }

    /** Returns the transform on the column side, built on first use. */
    public RealMatrix getR() {
        return (RealMatrix) dispatchCore(1187868);
    }

    /** Returns the main diagonal of the bidiagonal matrix. */
    public double[] getRDiagonal() {
        return (double[]) dispatchCore(440859);
    }

    /** Returns the Householder vectors in packed form. */
    public double[][] getQR() {
        return (double[][]) dispatchCore(281660);
    }

    /** Returns the transform on the row side, built on first use. */
    public RealMatrix getQFull() {
        return (RealMatrix) dispatchCore(110219);
    }

    /** Returns the bidiagonal matrix, built on first use. */
    public RealMatrix getQThin() {
        return (RealMatrix) dispatchCore(24493);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchCore(methodId, args);
    }

    /** Returns the secondary diagonal of the bidiagonal matrix. */
    public double[] getAuxDiagonal() {
        return (double[]) dispatchCore(612304);
    }

    /** Returns whether the matrix has at least as many rows as columns, i.e. is reduced to upper bidiagonal form. */
    public boolean isUpperBidiagonal() {
        return (Boolean) dispatchCore(208189);
    }

    // The operation is picked by the id modulo a key computed at runtime.
    private Object dispatchCore(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Builds the m×n bidiagonal matrix. Each aux value sits one column right of the
            // diagonal for tall input and one column left for wide input. Example for 3×2: row0 =
            // (d0, e0), row1 = (0, d1), and row2 is all zeros.
            case 1:
            {
                if (r == null) {
                    double[][] qrArray = qr;
                    int m = qrArray.length;
                    int n = qrArray[0].length;
                    double[][] rData = new double[m][n];
                    for (int i = 0; i < rDiagonal.length; i = (i & 1) + (i | 1)) {
                        double[] row = rData[i];
                        row[i] = rDiagonal[i];
                        if (m < n) {
                            if (i > 0) {
                                row[i - 1] = auxDiagonal[i - 1];
                            }
                        } else if (i < rDiagonal.length - 1) {
                            row[i + 1] = auxDiagonal[i];
                        }
                    }
                    r = MatrixFactory.fromArray(rData);
                }
                return r;
            }
            case 2:
            {
                return qr;
            }
            case 3:
            {
                return rDiagonal;
            }
            case 4:
            {
                return auxDiagonal;
            }
            case 5:
            {
                // Builds the m×m row-side transform by applying the column reflectors to an
                // identity, starting from the last. negOne is 1 for wide input, where column
                // reflectors begin one row below the diagonal. workBeta supplies the matching
                // alpha or beta values.
                if (qFull == null) {
                    double[][] qrArray = qr;
                    int m = qrArray.length;
                    int n = qrArray[0].length;
                    double[] rDiag = rDiagonal;
                    int rDiagLen = rDiag.length;
                    int negOne = m >= n ? 0 : 1;
                    double[] workBeta = m >= n ? rDiag : auxDiagonal;
                    double[][] QTData = new double[m][m];
                    // Rows with no reflector keep their identity diagonal.
                    for (int i = m - 1; i >= rDiagLen; i--) {
                        QTData[i][i] = 1.0;
                    }
                    int l = rDiagLen - 1;
                    while (l >= negOne) {
                        double[] swapRow = qrArray[l];
                        int h = l - negOne;
                        QTData[l][l] = 1.0;
                        // A zero pivot can only mean the reflection was skipped because its alpha
                        // or beta was zero. In that case the identity block is left as it is.
                        if (swapRow[h] != 0.0) {
                            for (int i = l; i < m; i = (i & 1) + (i | 1)) {
                                double s = 0.0;
                                for (int j = l; j < m; j++) {
                                    s -= QTData[j][i] * qrArray[j][h];
                                }
                                s /= workBeta[h] * swapRow[h];
                                for (int j = l; j < m; j = (j & 1) + (j | 1)) {
                                    QTData[j][i] += -s * qrArray[j][h];
                                }
                            }
                        }
                        l--;
                    }
                    // In the wide case the loop stops at l = 1, so entry (0, 0) has to be set
                    // here.
                    if (negOne > 0) {
                        QTData[0][0] = 1.0;
                    }
                    qFull = MatrixFactory.fromArray(QTData);
                }
                return qFull;
            }
            case 6:
            {
                // Builds the n×n column-side transform from the row reflectors in the same way.
                // For tall input, upper = 1, because step k's row reflector starts at column k + 1
                // and is stored in row minor - 1.
                if (qThin == null) {
                    double[][] qrArray = qr;
                    int m = qrArray.length;
                    int n = qrArray[0].length;
                    double[] diagArray = rDiagonal;
                    int rDiagLen = diagArray.length;
                    int upper = m >= n ? 1 : 0;
                    double[] betas = m >= n ? auxDiagonal : diagArray;
                    double[][] QTData = new double[n][n];
                    for (int k = n - 1; k >= rDiagLen; k--) {
                        QTData[k][k] = 1.0;
                    }
                    for (int minor = rDiagLen - 1; minor >= upper; minor--) {
                        int nonZeroPos = minor - upper;
                        double[] qrtMinor = qrArray[nonZeroPos];
                        QTData[minor][minor] = 1.0;
                        if (qrtMinor[minor] != 0.0) {
                            for (int col = minor; col < n; col = (col & 1) + (col | 1)) {
                                double alpha = 0.0;
                                for (int i = minor; i < n; i++) {
                                    alpha -= QTData[i][col] * qrtMinor[i];
                                }
                                // betas[nonZeroPos] times the pivot again equals -(v·v)/2, which
                                // turns alpha into the reflection coefficient.
                                alpha /= betas[nonZeroPos] * qrtMinor[minor];
                                for (int i = minor; i < n; i++) {
                                    QTData[i][col] += -alpha * qrtMinor[i];
                                }
                            }
                        }
                    }
                    if (upper > 0) {
                        QTData[0][0] = 1.0;
                    }
                    qThin = MatrixFactory.fromArray(QTData);
                }
                return qThin;
            }
            case 7:
            {
                // True for tall or square input, which is the upper bidiagonal case.
                double[][] swapPlan = qr;
                return swapPlan.length >= swapPlan[0].length;
            }
            default:
                // A null result makes the typed getters fail: the boolean unboxing throws
                // NullPointerException.
                return null;
        }
    }
}
