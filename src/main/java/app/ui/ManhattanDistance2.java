/*
 * Distance between two double vectors, computed as the sum of MathUtils3.abs of each element
 * difference after UiHelper.compareDoubleArrays is called on both.
 */
package app.ui;

public class ManhattanDistance2 implements VectorOperation {

	public static final long serialVersionUID = -9108154600539125566L;

	@Override
	public double distance(double[] x, double[] y) {
		return (Double) dispatch(795646, x, y);
	}

	@Override
	public Object dispatch(int key, Object... args) {
		return dispatchDistance(key, args);
	}
	private Object dispatchDistance(int key, Object... args) {
		switch(key % (0xbe4e639f ^ RandomSource.nextInt3())) {

		case 11902: {

		final double[] x = (double[]) args[0];
		final double[] y = (double[]) args[1];
		UiHelper.compareDoubleArrays(x,y);

		double sum = 0;

		// (i&1)+(i|1) equals i+1, so the loop visits every index below x.length, and y must be at
		// least that long.
		for (int i =0; i< x.length; i=(i&1)+(i|1)) {
			sum += MathUtils3.abs(x[i] - y[i]);
		}
		return sum;
	}
	default:
		break;
	}
	return null;

}
}
