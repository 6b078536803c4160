/*
 * Evaluates a continued fraction at a point x, with subclasses supplying the terms through getA
 * and getB. Each public evaluate overload passes an operation code and its arguments to handle.
 * The cases that fill in a default tolerance of DEFAULT_EPSILON or an iteration cap of
 * Integer.MAX_VALUE call back into the three-argument overload, and that overload's case runs the
 * iteration.
 */
package app.ui;

public abstract class ContinuedFraction {
   public static final double DEFAULT_EPSILON = 1.0E-8;

   public abstract double getA(int n, double x);

   public abstract double getB(int n, double x);

   public double evaluate(double x) {
      return ((Double)this.handle(36739, x)).doubleValue();
   }

   public double evaluate(double x, double epsilon) {
      return ((Double)this.handle(183692, x, epsilon)).doubleValue();
   }

   public double evaluate(double x, int maxIterations) {
      return ((Double)this.handle(36742, x, maxIterations)).doubleValue();
   }

   public double evaluate(double x, double epsilon, int maxIterations) {
      return ((Double)this.handle(97971, x, epsilon, maxIterations)).doubleValue();
   }

   private Object handle(int op, Object... args) {
      Double result;
      // The key is op taken modulo a value mixed with RandomSource.nextInt3(), and a remainder
      // with no matching case yields null.
      switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
         case 1:
            result = this.evaluate((Double)args[0], DEFAULT_EPSILON, Integer.MAX_VALUE);
            break;
         case 2:
            result = this.evaluate((Double)args[0], (Double)args[1], Integer.MAX_VALUE);
            break;
         case 3: {
            double x = (Double)args[0];
            double epsilon = (Double)args[1];
            int maxIterations = (Integer)args[2];
            // Modified Lentz algorithm; 1e-50 stands in for zero to avoid dividing by it.
            double cPrev = this.getA(0, x);
            if (DoubleComparison.equals(cPrev, 0.0, 1e-50)) {
               cPrev = 1e-50;
            }
            // Term 0 already seeds hN and cPrev, so the loop starts at the first pair of terms.
            int n = 1;
            double dPrev = 0.0;
            double hN = cPrev;
            for (; n < maxIterations; n++) {
               double a = this.getA(n, x);
               double b = this.getB(n, x);
               // Denominator recurrence: the new D is b times the previous inverse D plus a.
               double dN = dPrev * b + a;
               if (DoubleComparison.equals(dN, 0.0, 1e-50)) {
                  dN = 1e-50;
               }
               cPrev = a + b / cPrev;
               if (DoubleComparison.equals(cPrev, 0.0, 1e-50)) {
                  cPrev = 1e-50;
               }
               dPrev = 1.0 / dN;
               // deltaN is the ratio of successive convergents, so multiplying hN by it advances
               // the running value.
               double deltaN = cPrev * dPrev;
               hN *= deltaN;
               // Overflow or NaN is checked after every step, so a failure is reported at the step
               // where it first appears.
               if (Double.isInfinite(hN)) {
                  throw new DivergenceException(MessageFormats.CONTINUED_FRACTION_INFINITY_DIVERGENCE,
                        Double.valueOf(x));
               }
               if (Double.isNaN(hN)) {
                  throw new DivergenceException(MessageFormats.CONTINUED_FRACTION_NAN_DIVERGENCE,
                        Double.valueOf(x));
               }
               // With epsilon 1e-8, a deltaN of 1.000000005 stops the loop, because the value
               // barely changed.
               if (MathUtil.abs(deltaN - 1.0) < epsilon) {
                  break;
               }
            }
            // Only reaching the cap without the break lands here. With maxIterations of 1 the loop
            // never runs, so n stays 1 and this throws.
            if (n >= maxIterations) {
               throw new IterationLimitException(MessageFormats.NON_CONVERGENT_CONTINUED_FRACTION,
                     Integer.valueOf(maxIterations), Double.valueOf(x));
            }
            result = hN;
            break;
         }
         case 4:
            result = this.evaluate((Double)args[0], DEFAULT_EPSILON, (Integer)args[1]);
            break;
         default:
            return null;
      }
      return result;
   }

   /**
    * Lets outside callers pass any operation code straight to handle.
    */
   public Object dispatch(int op, Object... args) {
      return this.handle(op, args);
   }
}
