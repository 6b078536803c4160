/*
 * Estimates a value for a long n as scale times a RichardsCurve value. The curve is built from a
 * positive maxSpeed, a negative accel and a sizeFactor above 1. The constructor rejects any other
 * inputs and sets scale so that scale times curve.value(0) equals maxSpeed.
 */
package app.ui;

public class DecayEstimator {
	public final RichardsCurve curve;
	public final double scale;
	public DecayEstimator(
		final double maxSpeed,
		final double accel,
		final long sizeFactor) {
		if (maxSpeed <= 0.0) throw new NotStrictlyPositiveException(maxSpeed);
		if (accel >= 0.0 ) throw new NumberRangeException(accel, 0 , false);
		if (sizeFactor <= 1L) throw new NotStrictlyPositiveException(sizeFactor);
		// The third argument is 4 * accel / maxSpeed; with accel -2 and maxSpeed 8 it is -1.
		this.curve = new RichardsCurve(
			maxSpeed,
            sizeFactor,
            (4.0 * accel) / maxSpeed,
            1.0,
            0.0,
            1.0);
		this.scale = maxSpeed / this.curve.value(0.0);
	}
	private Object dispatch(int size, Object... args) {
		switch (size % (0xBE4E639F ^ RandomSource.nextInt3())) {
			case 1:
				final long n = (Long) args[0];
				return (double) this.scale * (double) this.curve.value(n);
			default:
				return null;
		}
	}
	public Object dispatchOp(int op, Object... args) { return dispatch(op, args); }

	public double estimate(final long n) {
		return (Double) dispatch(1040911, n);
	}
}
