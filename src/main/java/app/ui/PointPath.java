/*
 * Keeps an ordered list of 3D points and evaluates them with a caller's method on a vector compute
 * engine, feeding point coordinates as column arrays plus the observations and returning the job's
 * result array.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class PointPath<T extends Evaluator> {

	public final List<Vec3> points;
	public final DoubleVectorBase engine;

	

	public PointPath (final DoubleVectorBase engine) {
		this.engine = engine;
		this.points = new ArrayList<> ();
	}
	
	public void addPoint (double x, double y, double distance) {
		this.points.add (new Vec3 (x, y, distance));
	}
	
	public void add (Vec3 point) {
		this.points.add (point);
	}

	/**
	 * The given x becomes the point's y and the given y its distance, so in evaluateUpTo z
	 * receives the given x and x receives 1.
	 */
	public void addPoint2D (double x, double y) {
		// the first coordinate is fixed at 1
		addPoint (1, x, y);
	}
	
	public double[] evaluateUpTo (int upTo, T method, double[] observations) {
		final IndexSample g = new IndexSample (upTo);
		
		// z holds each point's y and x its x, in list order.
		double[] z = new double[this.points.size ()];
		double[] x = new double[this.points.size ()];
		int i = 0;
		for (Vec3 point : this.points) {
			z[i] = point.y;
			x[i] = point.x;
			i++;
		}
		
		final PathEvaluation evaluation = new PathEvaluation (this, method);
		DoubleVectorBase.DoubleVectorJob r = this.engine.compute(
				g, 
				new ValueHolder(new FunctionWrapper(evaluation)),
				new SourceHolder3(new MultiSeriesTransformer(evaluation)),
				new DoubleArrayWrapper2 (z),
				new DenseMatrixWrapper (x),
				new DoubleVector (observations));
		
		return r.result;
	}
	
	public double[] evaluate (T method, double[] observations) {
		return evaluateUpTo (Integer.MAX_VALUE, method, observations);
	}
	
	public Vec3[] toArray () {
		return this.points.toArray(new Vec3[this.points.size ()]);
	}
		
}
