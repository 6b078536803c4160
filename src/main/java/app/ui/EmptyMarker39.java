/*
 * Class with no state or behavior beyond a public no-argument constructor.
 */
package app.ui;

public final class EmptyMarker39 {

    public EmptyMarker39() {
    }
}
