/*
 * Marker5 that only keeps a reference to the Subject it was given.
 */
package app.ui;

public class ObservableHolder implements Marker5 {
    public final Subject source;

    public ObservableHolder(Subject source) {
        this.source = source;
    }

}
