/*
 * Models Student's t distribution with a given number of degrees of freedom and answers density,
 * cumulative, moment and support queries. The constructor rejects non-positive degrees of freedom.
 * It also precomputes the log of the density's normalising constant, which the log-density case
 * reuses. Each public query boxes its argument into one selector switch and unboxes the result.
 * Unmatched keys fall through to the base distribution's dispatch.
 */
package app.ui;

public class TDistribution extends RandomBaseDistribution {
  public final double degreesOfFreedom;
  public final double inverseCumAccuracy;
  public final double logNormalization;

  public TDistribution(double degreesOfFreedom) {
    // The defaults are an inverse-cumulative accuracy of 1e-9 and a fresh MersenneTwister2
    // generator.
    this(degreesOfFreedom, 1.0E-9d);
  }

  public TDistribution(double degreesOfFreedom, double inverseCumAccuracy) {
    this(new MersenneTwister2(), degreesOfFreedom, inverseCumAccuracy);
  }

  public TDistribution(RandomSource4 rng, double degreesOfFreedom) {
    this(rng, degreesOfFreedom, 1.0E-9d);
  }

  public TDistribution(RandomSource4 rng, double degreesOfFreedom, double inverseCumAccuracy) {
    super(rng);
    // The check runs before any field is set, so zero or negative degrees of freedom abort
    // construction.
    if (degreesOfFreedom <= 0.0d) {
      throw new NotStrictlyPositiveException(ErrorCode2.DEGREES_OF_FREEDOM, Double.valueOf(degreesOfFreedom));
    }
    this.degreesOfFreedom = degreesOfFreedom;
    this.inverseCumAccuracy = inverseCumAccuracy;
    // Computes log Γ((ν+1)/2) − ½(log π + log ν) − log Γ(ν/2); for ν = 1 this is 0 − ½ log π − ½
    // log π = −log π, matching the Cauchy density 1/π at 0.
    this.logNormalization = (SpecialFunctions.logGamma((1.0d + degreesOfFreedom) / 2.0d) - ((MathUtils3.log(3.141592653589793d) + MathUtils3.log(degreesOfFreedom)) * 0.5d)) - SpecialFunctions.logGamma(degreesOfFreedom / 2.0d);
  }

  private Object dispatchImpl(int selector, Object... args) {
    int key = selector % (0xbe4e639f ^ RandomSource.nextInt3());
    Object result;
    switch (key) {
      case 1:
        result = Double.valueOf(this.inverseCumAccuracy);
        break;
      case 2: {
        double x = ((Double) args[0]).doubleValue();
        double dof = this.degreesOfFreedom;
        // The log density is the constant minus (ν+1)/2 · log(1 + x²/ν); at x = 0 the log term
        // vanishes and the result is the constant itself.
        result = Double.valueOf(this.logNormalization - (((dof + 1.0d) / 2.0d) * MathUtils3.log(((x * x) / dof) + 1.0d)));
        break;
      }
      case 10713:
        result = Double.valueOf(Double.NEGATIVE_INFINITY);
        break;
      case 10753: {
        double dof = this.degreesOfFreedom;
        // Returns ν/(ν−2) for ν > 2 (ν = 4 gives 2), positive infinity for 1 < ν ≤ 2, and NaN for
        // ν ≤ 1.
        result = dof > 2.0d ? Double.valueOf(dof / (dof - 2.0d)) : (dof <= 1.0d || dof > 2.0d) ? Double.valueOf(Double.NaN) : Double.valueOf(Double.POSITIVE_INFINITY);
        break;
      }
      case 10775:
        result = Double.valueOf(Double.POSITIVE_INFINITY);
        break;
      case 11110: {
        double x = ((Double) args[0]).doubleValue();
        // The distribution is symmetric about 0, so x = 0 returns 0.5 without the beta call.
        if (x == 0.0d) {
          result = Double.valueOf(0.5d);
          break;
        } else {
          double dof = this.degreesOfFreedom;
          double regularizedBeta = InsulinEventUi.regularizedBeta(dof / ((x * x) + dof), dof * 0.5d, 0.5d);
          result = x < 0.0d ? Double.valueOf(0.5d * regularizedBeta) : Double.valueOf(1.0d - (regularizedBeta * 0.5d));
          break;
        }
      }
      case 11341:
        result = Double.valueOf(MathUtils3.exp(cumulativeProbability(((Double) args[0]).doubleValue())));
        break;
      case 11532:
        result = Boolean.FALSE;
        break;
      case 11594:
        result = Boolean.TRUE;
        break;
      case 11839:
        // Returns 0 when ν > 1; for ν ≤ 1 the t distribution has no mean, so it returns NaN.
        result = this.degreesOfFreedom > 1.0d ? Double.valueOf(0.0d) : Double.valueOf(Double.NaN);
        break;
      case 11966:
        result = Boolean.FALSE;
        break;
      default:
        return super.dispatch(key, args);
    }
    return result;
  }

  @Override
  public Object dispatch(int selector, Object... args) {
    return dispatchImpl(selector, args);
  }

  @Override
  public double getInverseCumAccuracy() {
    return ((Double) dispatchImpl(746599, new Object[0])).doubleValue();
  }

  @Override
  public double getNumericalMean() {
    return ((Double) dispatchImpl(145481, new Object[0])).doubleValue();
  }

  @Override
  public double getNumericalVariance() {
    return ((Double) dispatchImpl(159199, new Object[0])).doubleValue();
  }

  @Override
  public double getSupportLowerBound() {
    return ((Double) dispatchImpl(953655, new Object[0])).doubleValue();
  }

  @Override
  public double getSupportUpperBound() {
    return ((Double) dispatchImpl(672037, new Object[0])).doubleValue();
  }

  @Override
  public boolean isSupportConnected() {
    return ((Boolean) dispatchImpl(599402, new Object[0])).booleanValue();
  }

  @Override
  public boolean isSupportLowerBoundInclusive() {
    return ((Boolean) dispatchImpl(538110, new Object[0])).booleanValue();
  }

  @Override
  public boolean isSupportUpperBoundInclusive() {
    return ((Boolean) dispatchImpl(869186, new Object[0])).booleanValue();
  }

  @Override
  public double logCumulativeProbability(double x) {
    return ((Double) dispatchImpl(758347, Double.valueOf(x))).doubleValue();
  }

  @Override
  public double cumulativeProbability(double x) {
    return ((Double) dispatchImpl(355136, Double.valueOf(x))).doubleValue();
  }

  @Override
  public double pdf(double x) {
    return ((Double) dispatchImpl(378490, Double.valueOf(x))).doubleValue();
  }
}
