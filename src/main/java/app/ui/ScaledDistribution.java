/*
 * Models a continuous distribution on x ≥ 0 with shape degreesOfFreedom, which must be at least
 * 0.5, and a positive scale, using the Nakagami formulas. The density is a power times a
 * Gaussian-like exponential, the cumulative probability is the regularized lower incomplete gamma
 * function, and the mean and variance come from a ratio of gamma functions. All accessors go
 * through one dispatcher, and codes it does not handle pass to the base class. The random source
 * is only handed to the base class.
 */
package app.ui;

public class ScaledDistribution extends RandomBaseDistribution {

	public final double degreesOfFreedom;

	public final double scale;

	public final double epsilon;

	public ScaledDistribution(double degreesOfFreedom, double scale) {
		// The default 1e-09 becomes epsilon, which one dispatch case returns unchanged.
		this(degreesOfFreedom, scale, 1e-09);
	}

	public ScaledDistribution(double degreesOfFreedom, double scale, double epsilon) {
		// Without a given random source, each instance creates its own MersenneTwister2.
		this(new MersenneTwister2(), degreesOfFreedom, scale, epsilon);
	}

	public ScaledDistribution(RandomSource4 rng, double degreesOfFreedom, double scale, double epsilon) {
		super(rng);

		// A shape below 0.5 is refused; the true flag marks 0.5 itself as allowed.
		if (degreesOfFreedom < 0.5) {
			throw new NumberIsTooSmallException(degreesOfFreedom, 0.5, true);
		}
		// Zero is refused as well, because the density and the cumulative probability divide by
		// scale.
		if (scale <= 0) {
			throw new NotStrictlyPositiveException(ErrorCode2.NOT_POSITIVE_SCALE, scale);
		}
		this.degreesOfFreedom = degreesOfFreedom;
		this.scale = scale;
		this.epsilon = epsilon;
	}

	// Every accessor is routed here by its reduced code; unknown codes go to the base class.
	private Object dispatchInternal(int junk, Object... args) {
		int reduced = junk % (0xbe4e639f ^ RandomSource.nextInt3());
		switch (reduced) {
			case 1:
				return epsilon ;
			case 4:
				return scale ;
			case 5:
				return degreesOfFreedom ;
			case 10713:
				return 0.0 ;
			case 10753: {
				// The variance is scale·(1 − ratio²/m) with ratio = Γ(m+½)/Γ(m). For m=1 and
				// scale=1: ratio ≈ 0.8862, ratio² ≈ 0.7854, so the variance is ≈ 0.2146.
				double gammaRatio = SpecialFunctions.gamma(degreesOfFreedom + 0.5) / SpecialFunctions.gamma(degreesOfFreedom);
				return scale * (1 - 1 / degreesOfFreedom * gammaRatio * gammaRatio) ;
			}
			case 10775:
				return Double.POSITIVE_INFINITY ;
			case 11110:
				// The result is P(m, m·x²/scale). For m=1, scale=1 and x=1 this is P(1,1) = 1 −
				// e⁻¹ ≈ 0.632.
				return SpecialFunctions.regularizedGammaLower(degreesOfFreedom, degreesOfFreedom * ((double) args[0]) * ((double) args[0]) / scale) ;
			case 11341:
				// Non-positive x returns 0 before any power is taken. For m=1 and scale=1 the
				// density is 2x·e^(−x²), so x=1 gives 2/e ≈ 0.736.
				return ((double) args[0]) <= 0.0
					? 0 :
				FastMath.pow(degreesOfFreedom, degreesOfFreedom) * 2.0 /
					(SpecialFunctions.gamma(degreesOfFreedom) * FastMath.pow(scale, degreesOfFreedom)) * FastMath
					.pow(((double) args[0]), degreesOfFreedom * 2 - 1) * FastMath.exp(-degreesOfFreedom *
					((double) args[0]) * ((double) args[0]) / scale) ;
			case 11532:
				return true ;
			case 11594:
				return true ;
			case 11839:
				// The mean is Γ(m+½)/Γ(m)·√(scale/m); for m=1 and scale=1 that is ≈ 0.886.
				return SpecialFunctions.gamma(degreesOfFreedom + 0.5) / SpecialFunctions.gamma(degreesOfFreedom)
					* FastMath.sqrt(scale / degreesOfFreedom) ;
			case 11966:
				return false ;
		}

		return super.dispatch(reduced, args);
	}

	@Override
	public double cumulativeProbability(double x) {
		return (double) dispatchInternal(1150219, x);
	}

	/**
	 * {@inheritDoc}
	 */
	
	@Override
	public double getNumericalMean() {
		return (double) dispatchInternal(84251);
	}

	/**
	 * {@inheritDoc}
	 */
	
	@Override
	public double getNumericalVariance() {
		return (double) dispatchInternal(1212355);
	}

	/**
	 * {@inheritDoc}
	 * The lower bound of the support is always 0 no matter the
	 * degrees of freedom.
	 * 
	 * @return zero.
	 */
	
	@Override
	public double getSupportLowerBound() {
		return (double) dispatchInternal(635259);
	}

	@Override
	public double getSupportUpperBound() {
		return (double) dispatchInternal(231181);
	}

	public double getDegreesOfFreedom() {
		return (double) dispatchInternal(502090);
	}

	
	public double getScale() {
		return (double) dispatchInternal(122465);
	}

	/**
	 * {@inheritDoc}
	 */
	
	@Override
	 public double pdf(double x) {
		return (double) dispatchInternal(243784, x);
	}

	@Override
	public Object dispatch(int junk, Object... args) {
		return dispatchInternal(junk, args);
	}

	@Override
	 public boolean isSupportLowerBoundInclusive() {
		return (boolean) dispatchInternal(929982);
	}

	/**
	 * {@inheritDoc}
	 */
	
	@Override
	 public boolean isSupportUpperBoundInclusive() {
		return (boolean) dispatchInternal(354482);
	}

	
	@Override
	 public double getAbsoluteAccuracy() {
		return (double) dispatchInternal(391465);
	}

	/**
	 * {@inheritDoc}
	 */
	
	@Override
	 public boolean isSupportConnected() {
		return (boolean) dispatchInternal(648758);
	}

}
