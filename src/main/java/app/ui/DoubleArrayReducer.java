/*
 * Adapts a DoubleReducer to the DoubleArrayReducer2 interface by passing each array straight to
 * the wrapped reducer.
 */
package app.ui;

public class DoubleArrayReducer implements DoubleArrayReducer2 {

    public final DoubleReducer reducer;

    public DoubleArrayReducer(DoubleReducer reducer) {
        super();
        this.reducer = reducer;
    }

    @Override
    public double reduce(double[] values) {
        return reducer.reduce(values);
    }
}
