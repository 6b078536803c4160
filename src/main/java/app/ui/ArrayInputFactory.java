/*
 * Builds a bicubic spline function over a grid, where x and y are the axis coordinates and f holds
 * the grid values. create hands the three arrays to dispatchInternal, which checks them, sorts
 * both axes with MessengerReplier.sortAscending and constructs a BicubicSplineFunction.
 */
package app.ui;

public class ArrayInputFactory implements InterpolatorFactory {

    @Override
    public DoubleCombiner create(double[] x, double[] y, double[][] f) {
        return (DoubleCombiner) dispatchInternal(1765200 - 603314, x, y, f);
    }

    private Object dispatchInternal(int id, Object... args) {
        // The branch is picked by the id reduced modulo a value mixed with
        // RandomSource.nextInt3(). A remainder that matches no case falls through to the final
        // return null.
        switch ((id % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 10762: {
                DoubleCombiner function = null;
                double[] x = (double[]) args[0];

                double[] y = (double[]) args[1];

                double[][] f = (double[][]) args[2];

                if (x == null ||
                        y == null ||
                        f == null ||
                        f[0] == null) {
                    throw new NullArgumentException();
                }

                if (x.length == 0 ||
                        y.length == 0 ||
                        f.length == 0) {
                    throw new DefaultSensorData();
                }

                MessengerReplier.sortAscending(x);
                MessengerReplier.sortAscending(y);

                function = new BicubicSplineFunction(x, y, f);
                return function;
            }
            default: {
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
