/*
 * Cholesky-style decomposition that adds row pivoting and records the row order in a permutation
 * array. decompose first fills the permutation with the identity and then runs the parent
 * algorithm. pivot swaps the row with the largest squared norm into place before running the
 * parent's pivot step. getSolver wraps the parent's solver with a permutation matrix built from
 * the array on first request, and getRank compares determinants of shrinking trailing
 * sub-matrices.
 */
package app.ui;

public class PivotedDecomposition extends CholeskyDecomposition {
    public RealMatrix matrix;
    public int[] permutation;

    public int getRank(double dropThreshold) {
        return ((Integer) dispatchInternal(942948, Double.valueOf(dropThreshold))).intValue();
    }

    public PivotedDecomposition(RealMatrix matrix) {
        this(matrix, 0.0d);
    }

    // Operations are selected by their code modulo the dispatch key.
    private Object dispatchInternal(int i10, Object... objArr) {
        int code = i10 % (0xbe4e639f ^ DispatchKey.value());
        switch (code) {
            case 1:
                double[][] dArr = (double[][]) objArr[0];
                // The identity start [0, 1, ..., n-1] lets later row swaps record where each
                // original row ended up.
                this.permutation = new int[dArr.length];
                int i11 = 0;
                while (true) {
                    int[] iArr = this.permutation;
                    if (i11 >= iArr.length) {
                        super.decompose(dArr);
                        return null;
                    }
                    iArr[i11] = i11;
                    i11++;
                }
            case 4:
                MatrixOperand solver = super.getSolver();
                // Built only while still null, so it reflects the permutation at the first solver
                // request and is reused afterwards.
                if (this.matrix == null) {
                    int i19 = this.permutation.length;
                    RealMatrix matrixCreateMatrix = MatrixFactory.createMatrix(i19, i19);
                    this.matrix = matrixCreateMatrix;
                    int i20 = 0;
                    while (i20 < i19) {
                        // Sets 1 at row permutation[i], column i. For example, permutation [1, 0]
                        // sets entries (1, 0) and (0, 1). The step expression equals i + 1.
                        matrixCreateMatrix.setEntry(this.permutation[i20], i20, 1.0d);
                        i20 = (i20 & 1) + (i20 | 1);
                    }
                }
                return new ForwardingWrapper(solver, this.matrix, null);
            case 5:
                // Moves the row with the largest squared norm into the pivot position.
                int iIntValue = ((Integer) objArr[0]).intValue();
                double[][] dArr2 = (double[][]) objArr[1];
                // The search starts at row k with a best norm of 0. For example, squared norms 4,
                // 9 and 1 from row k onward select row k + 1. If every row is all zeros, k is kept
                // and no swap happens.
                int iIntValue2 = iIntValue;
                double d10 = 0.0d;
                int i21 = iIntValue2;
                while (iIntValue2 < dArr2.length) {
                    double dA = 0.0d;
                    for (double d11 : dArr2[iIntValue2]) {
                        dA += d11 * d11;
                    }
                    if (dA > d10) {
                        d10 = dA;
                        i21 = iIntValue2;
                    }
                    iIntValue2 = (iIntValue2 & 1) + (iIntValue2 | 1);
                }
                // Swapping rows and permutation entries together keeps permutation[i] equal to the
                // original index of the row now at position i.
                if (i21 != iIntValue) {
                    double[] dArr3 = dArr2[iIntValue];
                    dArr2[iIntValue] = dArr2[i21];
                    dArr2[i21] = dArr3;
                    int[] iArr2 = this.permutation;
                    int i22 = iArr2[iIntValue];
                    iArr2[iIntValue] = iArr2[i21];
                    iArr2[i21] = i22;
                }
                super.pivot(iIntValue, dArr2);
                return null;
            case 6:
                // Counts leading steps until the trailing sub-matrix drops below the threshold.
                double dDoubleValue = ((Double) objArr[0]).doubleValue();
                RealMatrix matrix = getMatrix();
                int rowDimension = matrix.getRowDimension();
                int columnDimension = matrix.getColumnDimension();
                double determinant = matrix.getDeterminant();
                // The count starts at 1, so the result is at least 1 even when the first
                // sub-determinant is zero.
                int i12 = 1;
                double d6 = determinant;
                while (i12 < MathUtils3.min(rowDimension, columnDimension)) {
                    double determinant2 = matrix.getSubMatrix(i12, rowDimension - 1, i12, columnDimension - 1).getDeterminant();
                    // Stops at a zero sub-determinant or when the scaled ratio falls under the
                    // threshold. Example: full determinant 8 and next sub-determinant 4 give (4 /
                    // 8) * 8 = 4, so a threshold of 5 stops the count at 1.
                    if (determinant2 == 0.0d || (determinant2 / d6) * determinant < dDoubleValue) {
                        break;
                    }
                    i12++;
                    d6 = determinant2;
                }
                return Integer.valueOf(i12);
            default:
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public MatrixOperand getSolver() {
        return (MatrixOperand) dispatchInternal(195940, new Object[0]);
    }

    public PivotedDecomposition(RealMatrix matrix, double d6) {
        super(matrix, d6);
    }

    @Override
    public Object dispatch(int i10, Object... objArr) {
        return dispatchInternal(i10, objArr);
    }

    @Override
    public void pivot(int k10, double[][] work) {
        dispatchInternal(195941, Integer.valueOf(k10), work);
    }

    @Override
    public void decompose(double[][] work) {
        dispatchInternal(710269, new Object[]{work});
    }
}
