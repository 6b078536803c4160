/*
 * Reduces a square matrix in place to upper Hessenberg form with Householder reflections, then
 * lazily builds the orthogonal factor V and its transpose. The constructor zeroes each column
 * below its subdiagonal. It leaves the head of each reflector in work and the tail of the
 * reflector below the subdiagonal of data. The case that builds V reads both stores back, so work
 * must not change between construction and the first request for V. V and its transpose are cached
 * after their first build.
 */
package app.ui;

public class EigenDecomposition2 {
  /**
   * Holds the Hessenberg entries on and above the subdiagonal. Below the subdiagonal it holds the
   * reflector tails, so returning it unchanged exposes both.
   */
  public final double[][] data;
  /**
   * Scratch space during the reduction. work[k] afterwards keeps the scaled head of the reflector
   * for column k-1.
   */
  public final double[] work;
  public RealMatrix v;
  public RealMatrix vt;
  public RealMatrix diagonal;

  public EigenDecomposition2(RealMatrix matrix) {
    // Only square input is accepted, so rows and columns share the single length span used
    // throughout.
    if (!matrix.isSquare()) {
      throw new DimensionException(matrix.getRowDimension(), matrix.getColumnDimension());
    }

    final int m = matrix.getRowDimension();
    this.data = matrix.getData();
    this.work = new double[m];
    this.v = null;
    this.vt = null;
    this.diagonal = null;

    final int span = data.length;
    final int end = span - 1;
    // Householder reflections applied column by column
    for (int k = 1; k <= span - 2; k++) {
      double scale = 0.0d;
      for (int i = k; i <= end; i++) {
        // Dividing by the column's absolute sum keeps the squared terms in h from overflowing or
        // underflowing.
        scale += MathUtils3.abs(data[i][k - 1]);
      }
      // A column that is all zero below the subdiagonal needs no reflection. data[k][k-1] then
      // stays zero, which is the test the V builder uses to skip this step.
      if (!DoubleComparator.isEqual(scale, 0.0)) {
          double h = 0.0d;
          for (int i = end; i >= k; i--) {
            final double fd = data[i][k - 1] / scale;
            work[i] = fd;
            h += fd * fd;
          }
          final double f = work[k];
          double g = MathUtils3.sqrt(h);

          // g takes the sign opposite to f, so f - g adds two magnitudes instead of cancelling
          // them.
          if (f > 0.0) {
            g = -g;
          }

          // Example for a column tail of (3, 4): scale is 7, h is 25/49, f is 3/7 and g is -5/7.
          // That gives beta = 40/49 and work[k] = 8/7.
          final double beta = h - f * g;
          work[k] = f - g;

          // Applies the reflection from the left (I - u u^T / beta) to columns k and beyond.
          // Earlier columns are already reduced, so they are left alone.
          for (int j = k; j < span; j++) {
            double f2 = 0.0;
            for (int i = end; i >= k; i--) {
              f2 += work[i] * data[i][j];
            }
            f2 /= beta;

            for (int i = k; i <= end; i++) {
              data[i][j] -= work[i] * f2;
            }
          }

          // Applies the same reflection from the right across every row, which keeps the result
          // similar to the input.
          for (int j = 0; j <= end; j++) {
            double f3 = 0.0;
            for (int i = end; i >= k; i--) {
              f3 += work[i] * data[j][i];
            }
            f3 /= beta;

            for (int i = k; i <= end; i++) {
              data[j][i] -= work[i] * f3;
            }
          }

          work[k] *= scale;
          // Undoes the scaling. In the example, work[k] becomes 8, data[k][k-1] becomes -5, and
          // the tail entry 4 stays in data[k+1][k-1].
          data[k][k - 1] = scale * g;
      }
    }
  }

  public RealMatrix getV() { return (RealMatrix) dispatch(1163372); }
  public Object invoke(int algoId, Object... args) { return dispatch(algoId, args); }
  public RealMatrix getVT() { return (RealMatrix) dispatch(110217); }
  public double[][] getData() { return (double[][]) dispatch(710269); }
  private Object dispatch(int algoId, Object... args) {
    switch (algoId % (0xbe4e639f ^ DispatchFlags.getFlagValue())) {
      // Builds the transpose of V once through getV and caches it in vt.
      case 3:
          if (vt == null) {
            vt = getV().transpose();
          }
          return (RealMatrix)vt;
      case 1:
          return (double[][])data;
      case 2:
          // Starts from the identity and multiplies in the stored reflectors to form V, then
          // caches the result.
          if (v == null) {
            final int span = data.length;
            final int end = span - 1;
            final double[][] product = new double[span][span];
            for (int i = 0; i < span; i++) {
              for (int j = 0; j < span; j++) {
                product[i][j] = i == j ? 1.0 : 0.0;
              }
            }

            // accumulate the stored reflections, last one first
            for (int k = span - 2; k >= 1; k--) {
              final double[] row = data[k];
              final int prev = k - 1;
              if (row[prev] != 0.0) {
                for (int i = k + 1; i <= end; i++) {
                  // Restores the reflector tail from below the subdiagonal. work[k] still holds
                  // its head from the constructor.
                  work[i] = data[i][prev];
                }

                for (int j = k; j <= end; j++) {
                  double sum = 0.0;
                  for (int i = k; i <= end; i++) {
                    sum += work[i] * product[i][j];
                  }
                  // work[k] times data[k][prev] equals -scale² times beta. In the example, 8 times
                  // -5 is -40, which is -49 times 40/49. Dividing by it turns the accumulated sum
                  // into the factor of the Householder update.
                  sum = sum / work[k] / data[k][prev];

                  for (int i = k; i <= end; i++) {
                    product[i][j] += work[i] * sum;
                  }
                }
              }
            }

            v = MatrixFactory.create(product);
          }
          return (RealMatrix)v;
      default: return null;
    }
  }

  } // class EigenDecomposition2
