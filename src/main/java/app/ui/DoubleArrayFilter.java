/*
 * Runs the inherited transforms over double arrays. Every call builds a fresh
 * PowerSeriesCalculator, so no calculator state carries over from one call to the next. filter,
 * filterRange and dispatch all route through handle, which branches on the opcode reduced modulo a
 * value derived from RandomSource.nextInt3().
 */
package app.ui;

/**
 * Filters double arrays with a new {@link PowerSeriesCalculator} on each call.
 */
@Deprecated
public class DoubleArrayFilter extends PointPath<PowerSeriesCalculator> {

    public DoubleArrayFilter(FilterConfig vector) {
        super(vector);
    }

    private Object handle(int opcode, Object... args) {
        int operation = opcode % (0xbe4e639f ^ RandomSource.nextInt3());
        double[] result;
        switch (operation) {
            // Takes the start index and the points in that order from args and transforms the
            // points from startIndex onward.
            case 7: {
                int startIndex = (Integer) args[0];
                double[] points = (double[]) args[1];
                result = transformFrom(startIndex, new PowerSeriesCalculator(), points);
                break;
            }
            // Transforms the whole array, with a calculator that is new to this call.
            case 8: {
                double[] points = (double[]) args[0];
                result = transform(new PowerSeriesCalculator(), points);
                break;
            }
            // Unmatched reduced opcodes fall through to the PointPath dispatch.
            default:
                return super.dispatch(operation, args);
        }
        return result;
    }

    public double[] filterRange(int startIndex, double[] points) {
        return (double[]) handle(330649, startIndex, points);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public double[] filter(double[] points) {
        return (double[]) handle(97976, new Object[]{points});
    }
}
