/*
 * Marker type that only holds the observable source given at construction.
 */
package app.ui;

@Deprecated
public class SourceHolder3 implements Marker5 {
    public final ObservableSource source;

    public SourceHolder3(ObservableSource observableSource) {
        this.source = observableSource;
    }
}
