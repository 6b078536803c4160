/*
 * Holds a MarkerDelegate fixed at construction and adds no behavior of its own.
 */
package app.ui;

@Deprecated
public class MarkerWrapper implements Marker5 {

    public final MarkerDelegate delegate;

    public MarkerWrapper(MarkerDelegate delegate) {
        this.delegate = delegate;
    }

}
