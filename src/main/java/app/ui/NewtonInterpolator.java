/*
 * Builds a Newton divided-difference interpolating polynomial from sample points and values. The
 * result is a PolynomialCoefficients function that holds the coefficients and every point except
 * the last as centers.
 */
package app.ui;

import java.io.Serializable;

public class NewtonInterpolator implements StartsWith, Serializable {
  public static final long serialVersionUID = 107049519551235069L;

  private Object dispatchCase(int caseValue, Object... args) {
    Object result = null;
    int caseIndex = caseValue % (0xbe4e639f ^ RandomSource.nextInt3());
    switch (caseIndex) {
      case 10824: {
        double[] points;
        double[] values;

        double delta;
        int k;
        int count;
        points = ((double[]) args[0]);
        values = ((double[]) args[1]);
        PolynomialInterpolator2.validate(points, values, true);
        count = points.length - 1;
        // The Newton form uses only the first n-1 points as centers. With three points, x holds
        // points[0] and points[1].
        double[] x = new double[count];
        System.arraycopy(points, 0, x, 0, count);
        PolynomialInterpolator2.validate(points, values, true);
        // The values are cloned because each pass overwrites y in place with the next order of
        // differences, so the caller's array stays unchanged.
        double[] y = ((double[]) values.clone());
        double[] coefficients = new double[points.length];
        coefficients[0] = y[0];
        int i = 1;
        while (i < points.length) {
          k = 0;
          while (true) {
            // Pass i updates the first length-i entries, and afterwards y[0] is coefficient i. For
            // points {0,1,2} and values {1,3,7}, pass 1 gives y={2,4,7} and pass 2 gives
            // y[0]=(4-2)/2=1, so the coefficients are {1,2,1}, that is, 1+2x+x(x-1).
            if (k < (points.length - i)) {
              delta = (points[i + k] - points[k]);
              // next = k + 1, computed with bitwise addition
              int carry = 1;
              int next = k;
              while (carry != 0) {
                int temp = next ^ carry;
                carry = (next & carry) << 1;
                next = temp;
              }
              // Reading y[next] before y[k] is overwritten is safe because k only moves forward,
              // so y[next] still holds the previous order.
              y[k] = (y[next] - y[k]) / delta;
              k = next;
            } else {
              break;
            }
          }

          coefficients[i] = y[0];
          ++i;
        }

        result = new PolynomialCoefficients(coefficients, x);
        break;
      }
      default: {
        result = null;
        break;
      }
    }


    return result;
  }

  @Override
  public DoubleFunction compute(double[] points, double[] values) {
    return (DoubleFunction) dispatchCase(463926, points, values);
  }

  @Override
  public Object dispatch(int caseValue, Object... args) {
    return dispatchCase(caseValue, args);
  }
}
