/*
 * Holds a DoubleFunction delegate under the Marker5 type and adds no behaviour of its own.
 */
package app.ui;

public class FunctionWrapper implements Marker5 {

    public final DoubleFunction delegate;

    public FunctionWrapper(DoubleFunction delegate) {
        this.delegate = delegate;
    }
}
