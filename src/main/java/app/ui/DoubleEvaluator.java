/*
 * Deprecated operator that runs the evaluator once per point in the buffer, each time with the
 * point's y value and the same variable array. It returns the results in point order. spec wraps
 * this object in a DoubleView, and both calls go through one selector switch.
 */
package app.ui;

@Deprecated
public class DoubleEvaluator implements DeprecatedOperator {
    public final PointBuffer buffer;
    public final Evaluator evaluator;
    public DoubleEvaluator(PointBuffer buffer, Evaluator evaluator) {
        this.buffer = buffer;
        this.evaluator = evaluator;
    }
    private Object evaluateInternal(int _selector, Object... args) {
        switch (_selector % (0xbe4e639f ^ DefaultProvider5.key())) {
            case 11340: {
                double[] vars = (double[]) args[0];
                // Sized from points.size(). Example: three points with vars v give three results,
                // evaluate(y0, v) through evaluate(y2, v).
                double[] results = new double[this.buffer.points.size()];
                int i = 0;
                for (Object item : this.buffer.points) {
                    TripleDoubleData point = (TripleDoubleData) item;
                    results[i] = this.evaluator.evaluate(point.y, vars);
                    i++;
                }
                return results;
        }
            case 12214: {
                return new DoubleView(this);
            }
            default:
                return null;
        }    }

    @Override
    public double[] evaluate(double[] vars) {
        return (double[]) evaluateInternal(550164, vars);
    }

    @Override
    public Object dispatch(int _selector, Object... args) {
        return evaluateInternal(_selector, args);
    }

    @Override
    public Dispatchable12 spec() {
        return (Dispatchable12) evaluateInternal(563284);
    }
}
