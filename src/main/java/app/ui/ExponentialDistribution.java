/*
 * Models an exponential distribution with a positive mean, giving density, log density, cumulative
 * and inverse cumulative probability, moments, support bounds and random samples. Each public
 * method passes a code and its argument to dispatchDistribution, which picks a case by the code
 * modulo a value mixed from RandomSource.nextInt3(). The mean and its log are fixed at
 * construction. Sampling draws from the random source held by RandomBaseDistribution and reads a
 * quotient table built once in the static initializer.
 */
package app.ui;

public class ExponentialDistribution extends RandomBaseDistribution {
   public static final double DEFAULT_INVERSE_ABSOLUTE_ACCURACY = 1.0E-9;
   /**
    * Partial sums of (ln 2)^k / k! for k = 1, 2, ...; entry 0 is ln 2, which the sampler uses as
    * its step and as its first acceptance bound.
    */
   public static final double[] EXPONENTIAL_SA_QUOTIENTS;
   public static final long SERIAL_VERSION_ID = 2401296428283614780L;
   public final double mean;
   /**
    * The log of the mean is cached so the log density needs no log call on each evaluation.
    */
   public final double logMean;
   public final double inverseCumAccuracy;

   private Object dispatchDistribution(int i, Object... objArr) {
      int code = i % (0xbe4e639f ^ RandomSource.nextInt3());
      double d;
      switch (code) {
         case 1:
            return inverseCumAccuracy;
         case 2:
            double d2 = (Double) objArr[0];
            // Log density is −x/mean − log(mean), and −infinity for negative x; with mean 2 and x
            // 2 this gives −1 − 0.693 = −1.693.
            return d2 < 0.0d ? Double.NEGATIVE_INFINITY : ((-d2) / mean) - logMean;
         case 10713:
            return 0.0d;
         case 10753:
            double d3 = mean;
            return d3 * d3;
         case 10775:
            return Double.POSITIVE_INFINITY;
         case 11103:
            double d4 = (Double) objArr[0];
            if (d4 < 0.0d || d4 > 1.0d) {
                throw new NumericRange(Double.valueOf(d4), Double.valueOf(0.0d), Double.valueOf(1.0d));
            }
            // p = 1 maps straight to +infinity; otherwise x = −mean·log(1 − p), so mean 2 and p
            // 0.5 give 1.386.
            if (d4 == 1.0d) {
                d = Double.POSITIVE_INFINITY;
            } else {
                d = MathUtils3.log(1.0d - d4) * (-this.mean);
            }
            return d;
        case 11110:
            double doubleValue = ((Double) objArr[0]).doubleValue();
            // Non-positive x has probability 0; otherwise the result is 1 − exp(−x/mean), so mean
            // 2 and x 2 give about 0.632.
            if (doubleValue <= 0.0d) {
                return 0.0d;
            }
            return 1.0d - MathUtils3.exp((-doubleValue) / this.mean);
        case 11341:
            double logDensity = logDensity(((Double) objArr[0]).doubleValue());
            // The test for −infinity returns an exact 0 for x below the support.
            if (logDensity == Double.NEGATIVE_INFINITY) {
                return 0.0d;
            }
            return MathUtils3.exp(logDensity);
        case 11532:
        case 11594:
            return true;
        case 11831:
            double nextDouble = this.random.nextDouble();
            double d5 = 0;
            // Each halving of a uniform below 0.5 adds ln 2 to the integer part d5; for example
            // 0.2 → 0.4 → 0.8 adds 2·ln 2.
            while (nextDouble < 0.5d) {
                d5 += EXPONENTIAL_SA_QUOTIENTS[0];
                nextDouble *= 2.0d;
            }
            // Maps the remaining uniform from [0.5, 1) to [0, 1) by 2u − 1.
            double d6 = nextDouble + (nextDouble - 1.0d);
            if (d6 <= EXPONENTIAL_SA_QUOTIENTS[0]) {
                return this.mean * (d5 + d6);
            }
            double minDouble = this.random.nextDouble();
            int i2 = 0;
            do {
                int i3 = 1;
                // Adds one to i2 using XOR and carry, so i2 runs 1, 2, 3, ... across the passes of
                // the outer loop.
                while (i3 != 0) {
                    int i4 = i2 ^ i3;
                    i3 = (i2 & i3) << 1;
                    i2 = i4;
                }
                double candidate = this.random.nextDouble();
                if (candidate < minDouble) {
                    minDouble = candidate;
                }
            } while (d6 > EXPONENTIAL_SA_QUOTIENTS[i2]);
            return this.mean * (d5 + (EXPONENTIAL_SA_QUOTIENTS[0] * minDouble));
        case 11839:
            return mean;
        case 11966:
            return false;
        default:
            return super.dispatch(code, objArr);
    }
  }

   public ExponentialDistribution(double mean) {
      this(mean, 1.0E-9);
   }

   public ExponentialDistribution(double mean, double inverseCumAccuracy) {
      this(new MersenneTwister2(), mean, inverseCumAccuracy);
   }

   public ExponentialDistribution(RandomSource4 rng, double mean) {
      this(rng, mean, 1.0E-9);
   }

   public ExponentialDistribution(RandomSource4 rng, double mean, double inverseCumAccuracy) {
      super(rng);
      // A mean of zero or less is rejected before any field is set.
      if (mean <= 0.0) {
         throw new NotStrictlyPositiveException(ErrorCode2.MEAN, mean);
      } else {
         this.mean = mean;
         this.logMean = MathUtils3.log(mean);
         this.inverseCumAccuracy = inverseCumAccuracy;
      }
   }

   @Override
   public double density(double x) {
      return (Double) this.dispatchDistribution(158293, x);
   }

   @Override
   public double logDensity(double x) {
      return (Double) this.dispatchDistribution(1126634, x);
   }

   @Override
   public double cumulativeProbability(double x) {
      return (Double) this.dispatchDistribution(905068, x);
   }

   @Override
   public double inverseCumulativeProbability(double p) {
      return (Double) this.dispatchDistribution(476451, p);
   }

   @Override
   public double getSolverAbsoluteAccuracy() {
      return (Double) this.dispatchDistribution(820483);
   }

   @Override
   public double getNumericalMean() {
      return (Double) this.dispatchDistribution(954781);
   }

   @Override
   public double getNumericalVariance() {
      return (Double) this.dispatchDistribution(916957);
   }

   @Override
   public double getSupportLowerBound() {
      return (Double) this.dispatchDistribution(745473);
   }

   @Override
   public double getSupportUpperBound() {
      return (Double) this.dispatchDistribution(182219);
   }

   @Override
   public boolean isSupportLowerBoundInclusive() {
      return (Boolean) this.dispatchDistribution(1174902);
   }

   @Override
   public boolean isSupportUpperBoundInclusive() {
      return (Boolean) this.dispatchDistribution(1224320);
   }

   @Override
   public boolean isSupportConnected() {
      return (Boolean) this.dispatchDistribution(109562);
   }

   @Override
   public double sample() {
      return (Double) this.dispatchDistribution(611885);
   }

    @Override // app.ui.RandomBaseDistribution
    public Object dispatch(int i, Object... objArr) {
        return dispatchDistribution(i, objArr);
    }

    static {
        double log = MathUtils3.log(2.0d);
        DoubleBuffer doubleBuffer = new DoubleBuffer(20);
        int i = 1;
        double d = 0.0d;
        while (d < 1.0d) {
            d += MathUtils3.pow(log, i) / MathFunctions.factorial(i);
            doubleBuffer.append(d);
            // (i & 1) + (i | 1) equals i + 1, so k steps 1, 2, 3, ...; the loop ends at the first
            // partial sum not below 1.0, with sums running 0.693, 0.933, 0.989, ...
            i = (i & 1) + (i | 1);
        }
        EXPONENTIAL_SA_QUOTIENTS = doubleBuffer.toArray();
    }
}
