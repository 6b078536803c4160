/*
 * Fits CURVE_FUNCTION to a collection of Vec3 points. The y values become the samples and the x
 * values the diagonal weights. Start parameters come from values or, when values is null, from a
 * SinusoidFit of the same points. Cases 3 and 4 return a new builder rather than changing this
 * one, and empty() starts from null values and Integer.MAX_VALUE as size.
 */
package app.ui;

import java.util.Collection;

public class DoubleArrayBuilder extends AbstractAggregator {

	public static final CurveFunction CURVE_FUNCTION = new CurveFunction();
	/**
	 * Start parameters for the fit, stored exactly as passed to the constructor; null makes the
	 * fit derive them from SinusoidFit.
	 */
	public final double[] values;
	public final int size;

	public DoubleArrayBuilder(double[] rowIndexes, int rows) {
		this.values = rowIndexes;
		this.size = rows;
	}

	private Object dispatchBuild(int i, Object... objArr) {
		int i2;
		Object obj;
		DoubleArrayBuilder rowIndexes;
		int op = i % (0xBE4E639F ^ RandomSource.nextInt3());
		switch (op) {
			case 2:
				Collection<Vec3> vec3s = (Collection) objArr[0];
				int size = vec3s.size();
				double[] dArr = new double[size];
				double[] dArr2 = new double[size];
				int i3 = 0;
				for (Vec3 vec3 : vec3s) {
					dArr[i3] = vec3.y;
					dArr2[i3] = vec3.x;
					// (i3 & 1) + (i3 | 1) equals i3 + 1, since a & b plus a | b is a + b; e.g. i3
					// = 2 gives 0 + 3 = 3.
					i3 = (i3 & 1) + (i3 | 1);
				}
				SampleHolder sampleHolder = new SampleHolder(CURVE_FUNCTION, vec3s);
				double[] dArr3 = this.values;
				// This branch builds exactly three start parameters: amplitude, frequency and
				// phase, in that order.
				if (dArr3 == null) {
					SinusoidFit sinusoidFit = new SinusoidFit(vec3s);
					dArr3 = new double[]{sinusoidFit.amplitude, sinusoidFit.frequency, sinusoidFit.phase};
				}
				ExpressionBuilder expressionBuilder = new ExpressionBuilder();
				expressionBuilder.mode = Integer.MAX_VALUE;
				// size goes straight into the builder's count, so Integer.MAX_VALUE from empty()
				// passes through unchanged.
				expressionBuilder.count = this.size;

				ExpressionBuilder expressionBuilder2 = expressionBuilder.withStart(dArr3).withSamples(dArr);
				expressionBuilder2.weights = new DiagonalMatrix(dArr2);
				obj = expressionBuilder2.fit(sampleHolder.getInputs(), sampleHolder.getOutputs()).build();
				return obj;
			case 3:
				i2 = ((Integer) objArr[0]).intValue();
				rowIndexes = new DoubleArrayBuilder(this.values, i2);
				break;
			case 4:
				double[] dArr4 = (double[]) objArr[0];
				// The array is cloned, so later writes to the caller's array do not reach the new
				// builder; the argument must be non-null.
				rowIndexes = new DoubleArrayBuilder(dArr4.clone(), this.size);
				break;
			default:
				// Unmatched keys go to the parent with the already reduced op, not the original i.
				return super.dispatch(op, objArr);
		}
		return rowIndexes;
	}

	public static DoubleArrayBuilder empty() {
		return (DoubleArrayBuilder) dispatchStatic(489848, new Object[0]);
	}

	public static Object dispatchStatic(int i, Object... objArr) {
		switch (i % (0xBE4E639F ^ RandomSource.nextInt3())) {
			case 8:
				return new DoubleArrayBuilder(null, Integer.MAX_VALUE);
			default:
				return null;
		}
	}

	public DoubleArrayBuilder withValues(double[] dArr) {
		return (DoubleArrayBuilder) dispatchBuild(269416, dArr);
	}

	@Override
	public Object dispatch(int i, Object... objArr) {
		return dispatchBuild(i, objArr);
	}

	@Override
	public SettingsSource aggregate(Collection<Vec3> vec3s) {
		return (SettingsSource) dispatchBuild(36740, vec3s);
	}

	public DoubleArrayBuilder withSize(int i) {
		return (DoubleArrayBuilder) dispatchBuild(918453, Integer.valueOf(i));
	}
}
