/*
 * Holds a DoubleArrayReducer2 under the Marker5 type and adds no behaviour.
 */
package app.ui;

public class WrappedSource2 implements Marker5 {
    public final DoubleArrayReducer2 delegate;

    public WrappedSource2(DoubleArrayReducer2 delegate) {
        this.delegate = delegate;
    }
}
