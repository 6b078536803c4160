/*
 * Represents a bicubic polynomial on the unit square. A 16-entry row-major coefficient array is
 * copied into a 4x4 grid, and combine(x, y) evaluates the sum of c[i][j]·x^i·y^j after checking
 * that both inputs are in range. On request, the constructor also builds coefficient grids for the
 * first, second and mixed partial derivatives and wraps each one in its own DoubleCombiner. Calls
 * go through dispatchInternal and dispatchStatic, which pick a case from the remainder of an id
 * modulo a value from RandomSource.
 */
package app.ui;

public class BicubicPatch implements DoubleCombiner {
  public static final short SIZE = 4;

  /**
   * Indexed as [power of x][power of y] and filled once, in the constructor.
   */
  public final double[][] coefficients = new double[SIZE][SIZE];

  /**
   * This field and the four derivative fields below are null unless the constructor was asked to
   * initialize derivatives.
   */
  public final DoubleCombiner xDerivative;

  public final DoubleCombiner yDerivative;

  public final DoubleCombiner xxDerivative;

  public final DoubleCombiner yyDerivative;

  public final DoubleCombiner xyDerivative;

  public BicubicPatch(double[] coefficients) {
    this(coefficients, false);
  }

  public BicubicPatch(double[] coefficients, boolean initializeDerivatives) {
    // The step (i0 | 1) + (i0 & 1) maps 0→1, 1→2, 2→3 and 3→4, so it is a plain increment over
    // 0..3.
    for (int i0 = 0; i0 < SIZE; i0 = (i0 | 1) + (i0 & 1)) {
      for (int i1 = 0; i1 < SIZE; i1 = (i1 | 1) + (i1 & 1)) {
        // Because i1 < 4 and i0 * SIZE has its low two bits clear, the XOR equals i0 * SIZE + i1,
        // so the input is read row-major; for example 2 * 4 ^ 3 = 11. The input array needs at
        // least 16 entries.
        this.coefficients[i0][i1] = coefficients[i0 * SIZE ^ i1];
      }
    }

    if (initializeDerivatives) {
      double[][] xDerivative = new double[SIZE][SIZE];
      double[][] yDerivative = new double[SIZE][SIZE];
      double[][] xxDerivative = new double[SIZE][SIZE];
      double[][] yyDerivative = new double[SIZE][SIZE];
      double[][] xyDerivative = new double[SIZE][SIZE];
      for (int i0 = 0; i0 < SIZE; i0 = (i0 | 1) + (i0 & 1)) {
        for (int i1 = 0; i1 < SIZE; i1 = (i1 | 1) + (i1 & 1)) {
          // Each entry keeps its index but is scaled by the factors from differentiating
          // x^i0·y^i1: i0 for d/dx, i1 for d/dy, i0(i0-1) for d²/dx², i1(i1-1) for d²/dy² and
          // i0·i1 for the mixed term. For example, i0 = 1 gives a zero xx entry.
          xDerivative[i0][i1] = this.coefficients[i0][i1] * i0;
          yDerivative[i0][i1] = this.coefficients[i0][i1] * i1;
          xxDerivative[i0][i1] = xDerivative[i0][i1] * (i0 - 1);
          yyDerivative[i0][i1] = yDerivative[i0][i1] * (i1 - 1);
          xyDerivative[i0][i1] = xDerivative[i0][i1] * i1;
        }
      }
      this.xDerivative = new BicubicEvaluator(this, xDerivative);
      this.yDerivative = new PolynomialSurface(this, yDerivative);
      this.xxDerivative = new CubicPolynomialEvaluator(this, xxDerivative);
      this.yyDerivative = new CubicPolynomialFunction(this, yyDerivative);
      this.xyDerivative = new BiDoubleEvaluator(this, xyDerivative);
    } else {
      this.xDerivative = null;
      this.yDerivative = null;
      this.xxDerivative = null;
      this.yyDerivative = null;
      this.xyDerivative = null;
    }
  }


    @Override
    public Object dispatch(int paramInt, Object[] paramArrayOfObject)
    {
        return dispatchInternal(paramInt, paramArrayOfObject);
    }

    private Object dispatchInternal(int paramInt, Object... paramArrayOfObject)
    {
        switch (paramInt % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 10904:{
                double paramDouble1 = (Double)paramArrayOfObject[0]; // x
                double paramDouble2 = (Double)paramArrayOfObject[1]; // y
                // Both coordinates must lie in [0, 1], with both bounds inclusive.
                if ((paramDouble1 < 0.0D) || (paramDouble1 > 1.0D)) {
                    throw new NumericRange(Double.valueOf(paramDouble1), 0, 1);
                }
                if ((paramDouble2 < 0.0D) || (paramDouble2 > 1.0D)) {
                    throw new NumericRange(Double.valueOf(paramDouble2), 0, 1);
                }
                // These are the power vectors [1, t, t², t³]; for x = 0.5 this gives {1, 0.5,
                // 0.25, 0.125}.
                double[] arrayOfDouble1 = {1.0D, paramDouble1, paramDouble1 * paramDouble1, paramDouble1 * paramDouble1 * paramDouble1};
                double[] arrayOfDouble2 = {1.0D, paramDouble2, paramDouble2 * paramDouble2, paramDouble2 * paramDouble2 * paramDouble2};
                return weightedSum(this, arrayOfDouble1, arrayOfDouble2, coefficients);
            }
        }
        // An id that matches no case returns null.
        return null;
    }

    public static Object dispatchStatic(int i, Object... paramsArrayOfObject)
    {
        switch (i % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 3:
                BicubicPatch paramBicubicPatch = (BicubicPatch)paramsArrayOfObject[0];
                double[] paramArrayOfDouble1 = (double[])paramsArrayOfObject[1];
                double[] paramArrayOfDouble2 = (double[])paramsArrayOfObject[2];
                double[][] paramArrayOfDouble = (double[][])paramsArrayOfObject[3];
                double d = 0.0D;
                // Sums c[j][k]·a[j]·b[k] over fixed 4x4 bounds, so both vectors need at least four
                // entries and the grid must be at least 4x4.
                for (int j = 0; j < 4; j++) {
                    for (int k = 0; k < 4; k++) {
                        d += paramArrayOfDouble[j][k] * paramArrayOfDouble1[j] * paramArrayOfDouble2[k];
                    }
                }
                return Double.valueOf(d);
        }
        return null;
    }

    public static double weightedSum(BicubicPatch paramBicubicPatch, double[] paramArrayOfDouble1, double[] paramArrayOfDouble2, double[][] paramArrayOfDouble)
    {
        return ((Double)dispatchStatic(1126635, new Object[] { paramBicubicPatch, paramArrayOfDouble1, paramArrayOfDouble2, paramArrayOfDouble })).doubleValue();
    }

    @Override
    public double combine(double paramDouble1, double paramDouble2)
    {
        // The returned Object is cast and unboxed to double, so the dispatched case has to return
        // a Double.
        return (double) dispatchInternal(476252, new Object[] { Double.valueOf(paramDouble1), Double.valueOf(paramDouble2) });
    }
}
